package app.activity.compat;

import android.content.Context;
import android.graphics.Rect;
import android.os.Parcel;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import tooltip.SliderThumbDrawable;

/**
 * A slider over valueFrom (i0) to valueTo (j0_3) with step n0_3; each value has a thumb label in A.
 */
public class BaseSlider extends View {
    public static int J0;
    public final ArrayList<SliderThumbDrawable> A = new ArrayList<>();
    public final ArrayList<Float> values = new ArrayList<>();
    public float i0;
    public float j0_3 = 1.0f;
    public float n0_3;

    public BaseSlider(Context context) {
        super(context);
    }

    public List getValues() {
        return values;
    }

    public float getValueFrom() {
        return i0;
    }

    public float getValueTo() {
        return j0_3;
    }

    /** Whether the layout runs right to left. */
    public boolean l() {
        return getLayoutDirection() == LAYOUT_DIRECTION_RTL;
    }

    /** Sets value index to value; false when it was already there. */
    public boolean u(int index, float value) {
        if (values.get(index) == value) {
            return false;
        }
        values.set(index, value);
        return true;
    }

    /** The bounds of the thumb of value index. */
    public void w(int index, Rect rect) {
        rect.set(0, 0, getWidth(), getHeight());
    }

    /** Redraws after a value change. */
    public void x() {
        invalidate();
    }

    /** Redraws after the view tree scrolled. */
    public void y() {
        invalidate();
    }

    /** The value as shown to the user. */
    public String g(float value) {
        return String.valueOf(value);
    }

    /** Saved slider state: from, to, values, step and a focus flag. */
    public static class SliderState extends View.BaseSavedState {
        public float p;
        public float q;
        public List r;
        public float s;
        public boolean t;

        public SliderState(Parcel source) {
            super(source);
        }
    }
}
