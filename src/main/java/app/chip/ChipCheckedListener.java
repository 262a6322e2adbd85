package app.chip;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

/**
 * Listens to a chip's checked change. The group tracker and the chip's own listener that it routed
 * to are private to the served Chip, so nothing is routed.
 */
public final class ChipCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final Chip chip;

    public ChipCheckedListener(Chip chip) {
        this.chip = chip;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }
}
