package app.chip;

import android.widget.CompoundButton;

import checkable.CheckedStateTracker;

import com.google.android.material.chip.Chip;

import listeners.MultiListener;

/**
 * Routes a chip's checked change to its group tracker first, then to the chip's own listener in t.
 */
public final class ChipCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final Chip chip;

    public ChipCheckedListener(Chip chip) {
        this.chip = chip;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Chip chip = this.chip;
        com.google.android.material.internal.g listener = chip.u;
        if (listener != null) {
            CheckedStateTracker tracker = (CheckedStateTracker) ((MultiListener) listener).target;
            // The tracker's dispatch runs only when check or uncheck reports that something
            // changed.
            if (isChecked ? tracker.check(chip) : tracker.uncheck(chip, tracker.selectionRequired)) {
                tracker.dispatchCheckedChange();
            }
        }
        CompoundButton.OnCheckedChangeListener listener2 = chip.t;
        if (listener2 != null) {
            listener2.onCheckedChanged(buttonView, isChecked);
        }
    }
}
