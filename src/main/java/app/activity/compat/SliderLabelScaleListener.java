package app.activity.compat;

import android.animation.ValueAnimator;

import java.util.Iterator;
import java.util.WeakHashMap;

import animation.AnimationUtils2;
import compat.RouteCallback;
import tooltip.SliderThumbDrawable;

/**
 * Updates each frame from an animator that must produce Float values. Every thumb drawable in the
 * slider's list gets the same scale, then the slider redraws.
 */
public final class SliderLabelScaleListener implements ValueAnimator.AnimatorUpdateListener {
    public final BaseSlider a;

    public SliderLabelScaleListener(BaseSlider slider) {
        this.a = slider;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // A value that is not a Float throws ClassCastException here.
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        BaseSlider baseSlider = this.a;
        Iterator<SliderThumbDrawable> it = baseSlider.A.iterator();
        while (it.hasNext()) {
            SliderThumbDrawable next = it.next();
            next.pivotScale = 1.2f;
            next.scaleX = floatValue;
            next.scaleY = floatValue;
            next.labelAlpha = AnimationUtils2.lerp(0.0f, 1.0f, 0.19f, 1.0f, floatValue);
            next.invalidateSelf();
        }
        WeakHashMap weakHashMap = RouteCallback.viewMap;
        // Runs after all drawables are updated, so the slider draws a consistent frame.
        baseSlider.postInvalidateOnAnimation();
    }
}
