package app.chip;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import accessibility.ActionConstants;
import accessibility.NodeInfoCompat;

import app.drawable.StringIds;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;

import touchhelper.VirtualViewHelper;

/**
 * Exposes the chip as two virtual views: 0 for the chip body and 1 for the close icon.
 */
public final class ChipAccessibilityHelper extends VirtualViewHelper {
    public final Chip chip;

    public ChipAccessibilityHelper(Chip chip, Chip host) {
        super(host);
        this.chip = chip;
    }

    @Override
    public final int getVirtualViewAt(float x, float y) {
        int i = Chip.I;
        Chip chip = this.chip;
        // A touch gets id 1 only when chip.d() holds and Chip.a(chip) contains the point. Every
        // other touch maps to 0.
        return ((!chip.d()) || !Chip.a(chip).contains(x, y)) ? 0 : 1;
    }

    @Override
    public final void getVisibleVirtualViews(ArrayList arrayList) {
        boolean z = false;
        // View 0 is always listed. View 1 is listed only when d() holds, a drawable with a visible
        // close icon exists and a click listener s is set.
        arrayList.add(0);
        int i = Chip.I;
        Chip chip = this.chip;
        if (chip.d()) {
            ChipDrawable chipDrawable = chip.p;
            if ((chipDrawable != null && chipDrawable.closeIconVisible) && chip.s != null) {
                z = true;
            }
        }
        if (z) {
            arrayList.add(1);
        }
    }

    @Override
    public final boolean performVirtualViewAction(int virtualViewId, int action, Bundle bundle) {
        boolean z = false;
        // Only action 16 is handled. Other actions, and ids other than 0 and 1, return false.
        if (action == 16) {
            Chip chip = this.chip;
            if (virtualViewId == 0) {
                return chip.performClick();
            }
            if (virtualViewId == 1) {
                // The sound plays even without a listener. The result is true only when s ran.
                chip.playSoundEffect(0);
                View.OnClickListener listener = chip.s;
                if (listener != null) {
                    listener.onClick(chip);
                    z = true;
                }
                if (chip.E) {
                    chip.D.sendVirtualViewEvent(1, 1);
                }
            }
        }
        return z;
    }

    @Override
    public final void populateHostNode(NodeInfoCompat nodeInfoCompat) {
        Chip chip = this.chip;
        AccessibilityNodeInfo info = nodeInfoCompat.info;
        boolean checkable = chip.e();
        info.setCheckable(checkable);
        info.setClickable(chip.isClickable());
        nodeInfoCompat.setClassName(chip.getAccessibilityClassName());
        nodeInfoCompat.setText(chip.getText());
    }

    @Override
    public final void populateVirtualViewNode(int virtualViewId, NodeInfoCompat nodeInfoCompat) {
        String str;
        AccessibilityNodeInfo info = nodeInfoCompat.info;
        if (virtualViewId == 1) {
            Chip chip = this.chip;
            CharSequence closeIconContentDescription = chip.getCloseIconContentDescription();
            if (closeIconContentDescription != null) {
                nodeInfoCompat.setContentDescription(closeIconContentDescription);
            } else {
                CharSequence text = chip.getText();
                Context context = chip.getContext();
                Object[] objArr = new Object[1];
                // Empty text is replaced by an empty string, and trim removes any whitespace the
                // format leaves around it.
                objArr[0] = TextUtils.isEmpty(text) ? "" : text;
                str = context.getString(StringIds.mtrl_chip_close_icon_content_description, objArr).trim();
                nodeInfoCompat.setContentDescription(str);
            }
            info.setBoundsInParent(Chip.b(chip));
            nodeInfoCompat.addAction(ActionConstants.CLICK);
            info.setEnabled(chip.isEnabled());
            return;
        }
        // Any id other than 1 gets an empty description and the Chip.J bounds.
        str = "";
        nodeInfoCompat.setContentDescription(str);
        info.setBoundsInParent(Chip.J);
    }

    @Override
    public final void onVirtualViewFocusChanged(int virtualViewId, boolean focused) {
        if (virtualViewId == 1) {
            Chip chip = this.chip;
            // Stores the focus and refreshes drawable state so that state is recomputed with it.
            chip.y = focused;
            chip.refreshDrawableState();
        }
    }
}
