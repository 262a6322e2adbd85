package app.chip;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.util.WeakHashMap;

import viewutil.RouteCallback;

/**
 * A listener to handle changes in the ViewGroup hierarchy (child views added and removed): a
 * newly added Chip child gets an id, and the group checks it when it is already checked.
 */
public final class ChipGroupHierarchyListener implements ViewGroup.OnHierarchyChangeListener {

    /** Listener that child view events are passed on to, if any. */
    public ViewGroup.OnHierarchyChangeListener previousListener;

    /** {@link ChipGroup} associated with this listener. */
    public final ChipGroup chipGroup;

    public ChipGroupHierarchyListener(ChipGroup chipGroup) {
        this.chipGroup = chipGroup;
    }

    @Override
    public final void onChildViewAdded(View parent, View child) {
        ChipGroup chipGroup = this.chipGroup;
        // Only direct Chip children are tracked. Other views are still forwarded below.
        if (parent == chipGroup && (child instanceof Chip)) {
            // The group checks chips by view id, so a chip without an id (-1) gets a generated one
            // first.
            if (child.getId() == -1) {
                WeakHashMap views = RouteCallback.viewMap;
                child.setId(View.generateViewId());
            }
            Chip chip = (Chip) child;
            // A chip that is already checked when added is checked in the group so the group
            // reflects it.
            if (chip.isChecked()) {
                chipGroup.check(chip.getId());
            }
        }

        // Pass child view added events up to a listener which was set previously, if any.
        if (this.previousListener != null) {
            this.previousListener.onChildViewAdded(parent, child);
        }
    }

    @Override
    public final void onChildViewRemoved(View parent, View child) {
        ChipGroup chipGroup = this.chipGroup;
        if (parent == chipGroup && (child instanceof Chip)) {
            // The group's tracking of its chips is private to the served ChipGroup, which drops a
            // removed chip itself.
        }

        // Pass child view removed events up to a listener which was set previously, if any.
        if (this.previousListener != null) {
            this.previousListener.onChildViewRemoved(parent, child);
        }
    }
}
