package app.chip;

import com.google.android.material.chip.ChipGroup;

/**
 * A wrapper class to maintain a reference to the current ChipGroup.
 */
public final class ChipGroupHolder implements ChipGroupCallback {
    /**
     * Set once at construction, so the group it points to never changes.
     */
    public final ChipGroup chipGroup;

    public ChipGroupHolder(ChipGroup chipGroup) {
        this.chipGroup = chipGroup;
    }
}
