/*
 * Exposes each thumb of a BaseSlider to accessibility services as its own virtual view, whose id
 * is the thumb's index in getValues(). Hit testing and node population both fill the shared
 * thumbBounds rect from getThumbBounds, so the position reported for a thumb matches where touches
 * land on it. An action either sets a thumb's value directly or moves it by a derived step. Both
 * paths go through setValueAt, then the slider's change notification, a redraw and a refresh of
 * that thumb's node.
 */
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

public final class SliderAccessibilityHelper extends ExploreByTouchHelper {
    /**
     * Scratch rect reused by every bounds lookup so no rect is allocated per call; it holds only
     * the bounds of the thumb queried most recently.
     */
    public final Rect thumbBounds = new Rect();
    public final BaseSlider slider;

    public SliderAccessibilityHelper(BaseSlider baseSlider) {
        super(baseSlider);
        this.slider = baseSlider;
    }

    @Override
    public final int getVirtualViewAt(float x, float y) {
        for (int index = 0; index < this.slider.getValues().size(); index++) {
            BaseSlider baseSlider = this.slider;
            Rect rect = this.thumbBounds;
            baseSlider.getThumbBounds(index, rect);
            // Thumbs are tested in index order, so where two thumbs overlap the lower index wins.
            if (rect.contains((int) x, (int) y)) {
                return index;
            }
        }
        // -1 is ExploreByTouchHelper's host id, so a point outside every thumb belongs to the
        // slider view itself.
        return -1;
    }

    @Override
    public final void getVisibleVirtualViews(List virtualViewIds) {
        // Every thumb is reported in index order; an empty value list adds nothing.
        for (int index = 0; index < this.slider.getValues().size(); index++) {
            virtualViewIds.add(Integer.valueOf(index));
        }
    }

    @Override
    public final boolean onPerformActionForVirtualView(int virtualViewId, int action, Bundle bundle) {
        // A disabled slider rejects every action, and onPopulateNodeForVirtualView offers no step
        // actions in that state.
        if (!this.slider.isEnabled()) {
            return false;
        }
        // 8192 and 4096 are the step actions: 8192 is offered while the value can still fall, 4096
        // while it can still rise. Any other action is handled only if it carries an
        // ARGUMENT_PROGRESS_VALUE float, which is passed on unclamped as the new value.
        if (action != 4096 && action != 8192) {
            if (action != 16908349 || bundle == null || !bundle.containsKey("android.view.accessibility.action.ARGUMENT_PROGRESS_VALUE")) {
                return false;
            }
            // A false from setValueAt means the value was not applied, so nothing is redrawn and the action
            // reports failure.
            if (!this.slider.setValueAt(virtualViewId, bundle.getFloat("android.view.accessibility.action.ARGUMENT_PROGRESS_VALUE"))) {
                return false;
            }
            // Listeners hear of the change first, then a redraw is scheduled, then this thumb's
            // node is refreshed so the service reads the new value.
            this.slider.onValueChanged();
            this.slider.postInvalidate();
            invalidateVirtualView(virtualViewId);
            return true;
        }
        float step = this.slider.stepSize;
        // A zero step size falls back to one unit per action.
        if (step == 0.0f) {
            step = 1.0f;
        }
        BaseSlider baseSlider = this.slider;
        float stepCount = (baseSlider.valueTo - baseSlider.valueFrom) / step;
        // Large ranges move in bigger increments so about 20 steps cover the range
        if (!(stepCount <= 20.0f)) {
            // Example: a range of 0 to 100 with step 1 gives stepCount 100, so step becomes 1 ×
            // round(5) = 5. A range of 0 to 10 gives 10 steps, which is not over 20, so step stays
            // 1.
            step *= (float) Math.round(stepCount / 20.0f);
        }
        // Decrement flips the sign and right-to-left layout flips it again, so in RTL 8192 raises
        // the value and 4096 lowers it.
        if (action == 8192) {
            step = -step;
        }
        if (baseSlider.isRtl()) {
            step = -step;
        }
        float newValue = ((Float) this.slider.getValues().get(virtualViewId)).floatValue() + step;
        BaseSlider hostSlider = this.slider;
        // Example: 98 + 5 in a range of 0 to 100 is clamped to 100 before setValueAt is asked to
        // apply it.
        float clampedValue = MathUtils.clamp(newValue, hostSlider.getValueFrom(), this.slider.getValueTo());
        if (!hostSlider.setValueAt(virtualViewId, clampedValue)) {
            return false;
        }
        this.slider.onValueChanged();
        this.slider.postInvalidate();
        invalidateVirtualView(virtualViewId);
        return true;
    }

    @Override
    public final void onPopulateNodeForVirtualView(int virtualViewId, AccessibilityNodeInfoCompat nodeInfoCompat) {
        // Set-progress is offered even while the slider is disabled, but
        // onPerformActionForVirtualView refuses it then.
        nodeInfoCompat.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_SET_PROGRESS);
        float value = ((Float) this.slider.getValues().get(virtualViewId)).floatValue();
        float valueFrom = this.slider.getValueFrom();
        float valueTo = this.slider.getValueTo();
        if (this.slider.isEnabled()) {
            // A step action is advertised only while there is room to move that way, so a thumb at
            // valueFrom offers no 8192.
            if (value > valueFrom) {
                nodeInfoCompat.addAction(8192);
            }
            if (value < valueTo) {
                nodeInfoCompat.addAction(4096);
            }
        }
        AccessibilityNodeInfo.RangeInfo rangeInfo = AccessibilityNodeInfo.RangeInfo.obtain(1, valueFrom, valueTo, value);
        AccessibilityNodeInfo accessibilityNodeInfo = nodeInfoCompat.unwrap();
        accessibilityNodeInfo.setRangeInfo(rangeInfo);
        // Reporting the SeekBar class name lets services treat each thumb like a platform seek
        // bar.
        nodeInfoCompat.setClassName(SeekBar.class.getName());
        StringBuilder builder = new StringBuilder();
        if (this.slider.getContentDescription() != null) {
            builder.append(this.slider.getContentDescription());
            builder.append(",");
        }
        String formattedValue = this.slider.formatValue(value);
        String label = this.slider.getContext().getString(StringIds.material_slider_value);
        // With several thumbs, only the first and last get the range start and end labels, and
        // middle thumbs get an empty label. Example: three thumbs and the description "Volume"
        // make the middle thumb read "Volume,, " followed by its value.
        if (this.slider.getValues().size() > 1) {
            if (virtualViewId == this.slider.getValues().size() - 1) {
                label = this.slider.getContext().getString(R.string.material_slider_range_end);
            } else {
                label = virtualViewId == 0 ? this.slider.getContext().getString(R.string.material_slider_range_start) : "";
            }
        }
        builder.append(label + ", " + formattedValue);
        nodeInfoCompat.setContentDescription(builder.toString());
        Rect rect = this.thumbBounds;
        // Uses the same getThumbBounds lookup as hit testing.
        this.slider.getThumbBounds(virtualViewId, rect);
        accessibilityNodeInfo.setBoundsInParent(rect);
    }
}
