package tooltip;

import android.graphics.drawable.GradientDrawable;

/** The label drawn over a slider thumb, scaled about its pivot as it appears. */
public class SliderThumbDrawable extends GradientDrawable {
    public float pivotScale;
    public float scaleX;
    public float scaleY;
    public float labelAlpha;
}
