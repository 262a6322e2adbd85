package app.activity.compat;

import android.content.Context;
import android.graphics.Rect;
import android.os.Parcel;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import tooltip.SliderThumbDrawable;

/**
 * A slider over valueFrom to valueTo with step stepSize; each value has a thumb label in labels.
 */
public class BaseSlider extends View {
    public final ArrayList<SliderThumbDrawable> labels = new ArrayList<>();
    public final ArrayList<Float> values = new ArrayList<>();
    public float valueFrom;
    public float valueTo = 1.0f;
    public float stepSize;

    public BaseSlider(Context context) {
        super(context);
    }

    public List getValues() {
        return values;
    }

    public float getValueFrom() {
        return valueFrom;
    }

    public float getValueTo() {
        return valueTo;
    }

    /** Whether the layout runs right to left. */
    public boolean isRtl() {
        return getLayoutDirection() == LAYOUT_DIRECTION_RTL;
    }

    /** Sets value index to value; false when it was already there. */
    public boolean setValueAt(int index, float value) {
        if (values.get(index) == value) {
            return false;
        }
        values.set(index, value);
        return true;
    }

    /** The bounds of the thumb of value index. */
    public void getThumbBounds(int index, Rect rect) {
        rect.set(0, 0, getWidth(), getHeight());
    }

    /** Redraws after a value change. */
    public void onValueChanged() {
        invalidate();
    }

    /** Redraws after the view tree scrolled. */
    public void onViewTreeScrolled() {
        invalidate();
    }

    /** The value as shown to the user. */
    public String formatValue(float value) {
        return String.valueOf(value);
    }

    /** Saved slider state: from, to, values, step and a focus flag. */
    public static class SliderState extends View.BaseSavedState {
        public float valueFrom;
        public float valueTo;
        public List values;
        public float stepSize;
        public boolean hasFocus;

        public SliderState(Parcel source) {
            super(source);
        }
    }
}
