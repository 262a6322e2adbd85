/*
 * Drives label animation frames. Each update's animated value becomes the horizontal and vertical
 * scale of every label in the slider's labels list, and each label's alpha is derived from that
 * value through AnimationUtils2.lerp. The slider is then asked to redraw on the next animation
 * frame.
 */
package app.activity.compat;

import android.animation.ValueAnimator;

import java.util.Iterator;
import java.util.WeakHashMap;

import animation.AnimationUtils2;
import compat.RouteCallback;
import tooltip.SliderThumbDrawable;

public final class SliderLabelScaleListener implements ValueAnimator.AnimatorUpdateListener {
    public final BaseSlider slider;

    public SliderLabelScaleListener(BaseSlider slider) {
        this.slider = slider;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Float values; any other type fails this cast.
        float scale = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        BaseSlider baseSlider = this.slider;
        Iterator<SliderThumbDrawable> it = baseSlider.labels.iterator();
        while (it.hasNext()) {
            SliderThumbDrawable label = it.next();
            label.pivotScale = 1.2f;
            label.scaleX = scale;
            label.scaleY = scale;
            label.labelAlpha = AnimationUtils2.lerp(0.0f, 1.0f, 0.19f, 1.0f, scale);
            label.invalidateSelf();
        }
        WeakHashMap weakHashMap = RouteCallback.viewMap;
        baseSlider.postInvalidateOnAnimation();
    }
}
