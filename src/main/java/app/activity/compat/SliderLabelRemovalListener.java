/*
 * When the animation it listens to ends, removes every label drawable in the slider's labels list
 * from the content view overlay, so none of them is drawn over the window any more. The list is
 * only iterated here and is not emptied.
 */
package app.activity.compat;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import tooltip.SliderThumbDrawable;

import com.google.android.material.internal.ViewOverlayImpl;
import com.google.android.material.internal.ViewUtils;

import java.util.Iterator;

public final class SliderLabelRemovalListener extends AnimatorListenerAdapter {
    public final BaseSlider slider;

    public SliderLabelRemovalListener(BaseSlider baseSlider) {
        this.slider = baseSlider;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        BaseSlider baseSlider = this.slider;
        ViewOverlayImpl overlay = ViewUtils.getContentViewOverlay(baseSlider);
        Iterator<SliderThumbDrawable> it = baseSlider.labels.iterator();
        while (it.hasNext()) {
            overlay.remove(it.next());
        }
    }
}
