package app.chip;

import android.view.View;
import android.view.ViewGroup;

import checkable.CheckedStateTracker;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.util.HashMap;
import java.util.HashSet;
import java.util.WeakHashMap;

import listeners.MultiListener;

import viewutil.RouteCallback;

/**
 * A listener to handle changes in the ViewGroup hierarchy (child views added and removed),
 * keeping track off the existing children and setting listeners on newly added Chip children.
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
            // itemsById is keyed by view id, so a chip without an id (-1) gets a generated one
            // first. Otherwise such chips would overwrite each other under key -1.
            if (child.getId() == -1) {
                WeakHashMap views = RouteCallback.viewMap;
                child.setId(View.generateViewId());
            }
            CheckedStateTracker selection = chipGroup.w;
            Chip chip = (Chip) child;
            // When a chip is initially added to ChipGroup, ensure its state is set correctly.
            ((HashMap) selection.itemsById).put(chip.getId(), chip);
            // A chip that is already checked when added is passed to the tracker so the group
            // reflects it.
            if (chip.isChecked()) {
                selection.check(chip);
            }

            // Set an internal listener that reports the chip's checked changes to the selection.
            chip.setInternalOnCheckedChangeListener(new MultiListener(selection, 17));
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
            CheckedStateTracker selection = chipGroup.w;
            // Remove tracks of chip
            com.google.android.material.internal.h_2 chip = (Chip) child;
            // Cleared first so the removed chip stops reporting to this group. Its id then leaves
            // both itemsById and checkedIds.
            chip.setInternalOnCheckedChangeListener(null);
            ((HashMap) selection.itemsById).remove(Integer.valueOf(chip.getId()));
            ((HashSet) selection.checkedIds).remove(Integer.valueOf(chip.getId()));
        }

        // Pass child view removed events up to a listener which was set previously, if any.
        if (this.previousListener != null) {
            this.previousListener.onChildViewRemoved(parent, child);
        }
    }
}
