package app.ringtone;

import android.view.GestureDetector;
import android.view.MotionEvent;

/** Click event handlers for the recycler view. */
public final class TapGestureListener extends GestureDetector.SimpleOnGestureListener {
    /**
     * Returning true makes GestureDetector.onTouchEvent report a completed single tap. Other
     * gestures keep the default false.
     */
    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        return true;
    }
}
