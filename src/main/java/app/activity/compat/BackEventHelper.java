/*
 * Thin wrappers around the platform BackEvent: one builds an event from touch coordinates,
 * progress and swipe edge, and the others read each of those four values back. The single shared
 * INSTANCE serves callers such as BackEventCompat's constructor.
 */
package app.activity.compat;

import android.window.BackEvent;

/**
 * BackEvent compat
 */
public final class BackEventHelper {
    public static final BackEventHelper INSTANCE = new BackEventHelper();

    public final BackEvent createBackEvent(float touchX, float touchY, float progress, int swipeEdge) {
        return new BackEvent(touchX, touchY, progress, swipeEdge);
    }

    public final float readProgress(BackEvent backEvent) {
        return backEvent.getProgress();
    }

    public final int readSwipeEdge(BackEvent backEvent) {
        return backEvent.getSwipeEdge();
    }

    public final float readTouchX(BackEvent backEvent) {
        return backEvent.getTouchX();
    }

    public final float readTouchY(BackEvent backEvent) {
        return backEvent.getTouchY();
    }
}
