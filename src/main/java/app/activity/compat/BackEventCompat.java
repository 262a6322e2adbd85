package app.activity.compat;

import android.window.BackEvent;

/**
 * BackEvent information for predictive back animation
 */
public final class BackEventCompat {
    /**
     * Horizontal location of the touch point.
     */
    public final float touchX;
    /**
     * Vertical location of the touch point.
     */
    public final float touchY;
    /**
     * How far along the back gesture is.
     */
    public final float progress;
    /**
     * The edge the swipe starts from.
     */
    public final int swipeEdge;

    /**
     * Creates a new `BackEventCompat` instance from the given`BackEvent` object.
     *
     * @param backEvent the BackEvent object to extract information from.
     */
    public BackEventCompat(BackEvent backEvent) {
        // Reads go through the helper, but this constructor still takes a BackEvent, so it is only
        // usable on API 34 and above.
        BackEventHelper helper = BackEventHelper.INSTANCE;

        float tx = helper.readTouchX(backEvent);
        float ty = helper.readTouchY(backEvent);
        float prog = helper.readProgress(backEvent);
        int swipe = helper.readSwipeEdge(backEvent);

        // All four values are copied once, so this object keeps them after the platform event is
        // gone.
        touchX = tx;
        touchY = ty;
        progress = prog;
        swipeEdge = swipe;
    }

    /**
     * Returns a string representation of the BackEventCompat object, which includes
     * the touchX, touchY, progress, and swipeEdge values.
     *
     * @return a string representation of the BackEventCompat object.
     */
    @Override
    public String toString() {
        return "BackEventCompat{"
                + "touchX=" + touchX
                + ", touchY=" + touchY
                + ", progress=" + progress
                + ", swipeEdge=" + swipeEdge
                + '}';
    }
}
