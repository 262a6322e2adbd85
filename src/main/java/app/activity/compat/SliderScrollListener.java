/*
 * Forwards each view-tree scroll change to the slider's onViewTreeScrolled and adds no logic of
 * its own.
 */
package app.activity.compat;

import android.view.ViewTreeObserver;

public final class SliderScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final BaseSlider slider;

    public SliderScrollListener(BaseSlider slider) {
        this.slider = slider;
    }

    @Override
    public final void onScrollChanged() {
        this.slider.onViewTreeScrolled();
    }
}
