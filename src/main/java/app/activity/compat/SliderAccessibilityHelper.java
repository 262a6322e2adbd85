package app.activity.compat;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.SeekBar;

import androidx.core.math.MathUtils;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.customview.widget.ExploreByTouchHelper;

import java.util.List;

import app.drawable.StringIds;

import com.google.android.material.R;

/**
 * Exposes each slider value as a virtual accessibility view. Its id is the value's index in
 * getValues(), so ids run from 0 to size - 1.
 */
public final class SliderAccessibilityHelper extends ExploreByTouchHelper {
    public final Rect r = new Rect();
    public final BaseSlider q;

    public SliderAccessibilityHelper(BaseSlider baseSlider) {
        super(baseSlider);
        this.q = baseSlider;
    }

    @Override
    public final int getVirtualViewAt(float x, float y) {
        // Coordinates are truncated to int before the test. The first index whose rect contains
        // the point wins, and -1 means no thumb was hit.
        for (int index = 0; index < this.q.getValues().size(); index++) {
            BaseSlider baseSlider = this.q;
            Rect rect = this.r;
            baseSlider.w(index, rect);
            if (rect.contains((int) x, (int) y)) {
                return index;
            }
        }
        return -1;
    }

    @Override
    public final void getVisibleVirtualViews(List arrayList) {
        for (int index = 0; index < this.q.getValues().size(); index++) {
            arrayList.add(Integer.valueOf(index));
        }
    }

    @Override
    public final boolean onPerformActionForVirtualView(int virtualViewId, int action, Bundle bundle) {
        if (!this.q.isEnabled()) {
            return false;
        }
        // 4096 and 8192 are the platform scroll-forward and scroll-backward actions. 16908349 is
        // set-progress, which needs the progress float in the bundle.
        if (action != 4096 && action != 8192) {
            if (action != 16908349 || bundle == null || !bundle.containsKey("android.view.accessibility.action.ARGUMENT_PROGRESS_VALUE")) {
                return false;
            }
            // A false from u means the value was not applied, so nothing is redrawn and the action
            // reports failure.
            if (!this.q.u(virtualViewId, bundle.getFloat("android.view.accessibility.action.ARGUMENT_PROGRESS_VALUE"))) {
                return false;
            }
            this.q.x();
            this.q.postInvalidate();
            invalidateVirtualView(virtualViewId);
            return true;
        }
        int ignored = BaseSlider.J0;
        float step = this.q.n0_3;
        // A zero step would never move the value, so it falls back to 1.
        if (step == 0.0f) {
            step = 1.0f;
        }
        BaseSlider baseSlider = this.q;
        float stepCount = (baseSlider.j0_3 - baseSlider.i0) / step;
        // Large ranges move in bigger increments so about 20 steps cover the range
        if (!(stepCount <= 20.0f)) {
            // For example, a range of 1000 with step 1 gives 1000 / 20 = 50, so each action moves
            // by 50.
            step *= (float) Math.round(stepCount / 20.0f);
        }
        if (action == 8192) {
            step = -step;
        }
        if (baseSlider.l()) {
            step = -step;
        }
        float newValue = ((Float) this.q.getValues().get(virtualViewId)).floatValue() + step;
        BaseSlider baseSlider2 = this.q;
        // The result is kept within valueFrom..valueTo, so repeated actions at an end leave the
        // value there.
        float clampedValue = MathUtils.clamp(newValue, baseSlider2.getValueFrom(), this.q.getValueTo());
        if (!baseSlider2.u(virtualViewId, clampedValue)) {
            return false;
        }
        this.q.x();
        this.q.postInvalidate();
        invalidateVirtualView(virtualViewId);
        return true;
    }

    @Override
    public final void onPopulateNodeForVirtualView(int virtualViewId, AccessibilityNodeInfoCompat nodeInfoCompat) {
        nodeInfoCompat.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_SET_PROGRESS);
        float floatValue = ((Float) this.q.getValues().get(virtualViewId)).floatValue();
        float valueFrom = this.q.getValueFrom();
        float valueTo = this.q.getValueTo();
        if (this.q.isEnabled()) {
            // Backward and forward are offered only while enabled and only when the value can
            // still move that way.
            if (floatValue > valueFrom) {
                nodeInfoCompat.addAction(8192);
            }
            if (floatValue < valueTo) {
                nodeInfoCompat.addAction(4096);
            }
        }
        // Type 1 is the platform's float range type.
        AccessibilityNodeInfo.RangeInfo rangeInfo = AccessibilityNodeInfo.RangeInfo.obtain(1, valueFrom, valueTo, floatValue);
        AccessibilityNodeInfo accessibilityNodeInfo = nodeInfoCompat.unwrap();
        accessibilityNodeInfo.setRangeInfo(rangeInfo);
        // Reported as a SeekBar so services treat each thumb as a standard seek control.
        nodeInfoCompat.setClassName(SeekBar.class.getName());
        StringBuilder builder = new StringBuilder();
        if (this.q.getContentDescription() != null) {
            builder.append(this.q.getContentDescription());
            builder.append(",");
        }
        String formattedValue = this.q.g(floatValue);
        String string = this.q.getContext().getString(StringIds.material_slider_value);
        // With several values, the last is announced as range end and the first as range start.
        // Middle ones get an empty label.
        if (this.q.getValues().size() > 1) {
            if (virtualViewId == this.q.getValues().size() - 1) {
                string = this.q.getContext().getString(R.string.material_slider_range_end);
            } else {
                string = virtualViewId == 0 ? this.q.getContext().getString(R.string.material_slider_range_start) : "";
            }
        }
        builder.append(string + ", " + formattedValue);
        nodeInfoCompat.setContentDescription(builder.toString());
        Rect rect = this.r;
        this.q.w(virtualViewId, rect);
        accessibilityNodeInfo.setBoundsInParent(rect);
    }
}
