package app.activity.compat;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewOverlay;

import app.profileinstaller.CallbackDispatcher;
import tooltip.SliderThumbDrawable;

import com.google.android.material.internal.h0_2;

import java.util.Iterator;

/**
 * When the animation ends, removes every thumb drawable in the slider's list from the overlay
 * obtained for the slider.
 */
public final class c_2 extends AnimatorListenerAdapter {
    public final BaseSlider a;

    public c_2(BaseSlider baseSlider) {
        this.a = baseSlider;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        BaseSlider baseSlider = this.a;
        CallbackDispatcher overlayHolder = h0_2.g(baseSlider);
        Iterator<SliderThumbDrawable> it = baseSlider.A.iterator();
        // The holder's target must be a ViewOverlay, or the cast fails.
        while (it.hasNext()) {
            ((ViewOverlay) overlayHolder.target).remove(it.next());
        }
    }
}
