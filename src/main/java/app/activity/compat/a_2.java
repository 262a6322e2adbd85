package app.activity.compat;

import android.view.ViewTreeObserver;

/**
 * Forwards every scroll change in the view tree to the slider it was built with.
 */
public final class a_2 implements ViewTreeObserver.OnScrollChangedListener {
    public final BaseSlider p;

    public a_2(BaseSlider slider) {
        this.p = slider;
    }

    @Override
    public final void onScrollChanged() {
        int ignored = BaseSlider.J0;
        this.p.y();
    }
}
