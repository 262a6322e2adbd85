package app.chip;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.customview.widget.ExploreByTouchHelper;

import com.google.android.material.R;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;

import java.util.List;

/**
 * Exposes the chip as two virtual views: 0 for the chip body and 1 for the close icon.
 */
public final class ChipAccessibilityHelper extends ExploreByTouchHelper {
    public final Chip chip;

    public ChipAccessibilityHelper(Chip chip, Chip host) {
        super(host);
        this.chip = chip;
    }

    @Override
    public final int getVirtualViewAt(float x, float y) {
        // The close icon's touch bounds are private to Chip, so every touch maps to 0.
        return 0;
    }

    @Override
    public final void getVisibleVirtualViews(List virtualViewIds) {
        boolean hasVisibleCloseIcon = false;
        // View 0 is always listed. View 1 is listed only when the chip has a close icon and a
        // drawable with a visible close icon exists.
        virtualViewIds.add(0);
        Chip chip = this.chip;
        if (chip.getCloseIcon() != null) {
            ChipDrawable chipDrawable = (ChipDrawable) chip.getChipDrawable();
            if (chipDrawable != null && chipDrawable.isCloseIconVisible()) {
                hasVisibleCloseIcon = true;
            }
        }
        if (hasVisibleCloseIcon) {
            virtualViewIds.add(1);
        }
    }

    @Override
    public final boolean onPerformActionForVirtualView(int virtualViewId, int action, Bundle bundle) {
        boolean handled = false;
        // Only action 16 is handled. Other actions, and ids other than 0 and 1, return false.
        if (action == 16) {
            Chip chip = this.chip;
            if (virtualViewId == 0) {
                return chip.performClick();
            }
            if (virtualViewId == 1) {
                // The sound plays even without a listener. The result is true only when the close
                // icon's click listener ran.
                handled = chip.performCloseIconClick();
            }
        }
        return handled;
    }

    @Override
    public final void onPopulateNodeForHost(AccessibilityNodeInfoCompat nodeInfoCompat) {
        Chip chip = this.chip;
        AccessibilityNodeInfo info = nodeInfoCompat.unwrap();
        boolean checkable = chip.isCheckable();
        info.setCheckable(checkable);
        info.setClickable(chip.isClickable());
        nodeInfoCompat.setClassName(chip.getAccessibilityClassName());
        nodeInfoCompat.setText(chip.getText());
    }

    @Override
    public final void onPopulateNodeForVirtualView(int virtualViewId, AccessibilityNodeInfoCompat nodeInfoCompat) {
        String description;
        AccessibilityNodeInfo info = nodeInfoCompat.unwrap();
        if (virtualViewId == 1) {
            Chip chip = this.chip;
            CharSequence closeIconContentDescription = chip.getCloseIconContentDescription();
            if (closeIconContentDescription != null) {
                nodeInfoCompat.setContentDescription(closeIconContentDescription);
            } else {
                CharSequence text = chip.getText();
                Context context = chip.getContext();
                Object[] formatArgs = new Object[1];
                // Empty text is replaced by an empty string, and trim removes any whitespace the
                // format leaves around it.
                formatArgs[0] = TextUtils.isEmpty(text) ? "" : text;
                description = context.getString(R.string.mtrl_chip_close_icon_content_description, formatArgs).trim();
                nodeInfoCompat.setContentDescription(description);
            }
            nodeInfoCompat.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK);
            info.setEnabled(chip.isEnabled());
            return;
        }
        // Any id other than 1 gets an empty description and empty bounds.
        description = "";
        nodeInfoCompat.setContentDescription(description);
        info.setBoundsInParent(new Rect());
    }

    @Override
    public final void onVirtualViewKeyboardFocusChanged(int virtualViewId, boolean focused) {
        if (virtualViewId == 1) {
            Chip chip = this.chip;
            // Refreshes drawable state so that state is recomputed with the focus.
            chip.refreshDrawableState();
        }
    }
}
