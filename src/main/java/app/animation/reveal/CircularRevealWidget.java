/*
 * Declares what a view offers to take part in a circular reveal: access to its reveal info, a
 * reveal cache to build and destroy, a scrim color, an overlay drawable and drawing.
 */
package app.animation.reveal;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public interface CircularRevealWidget {

    void buildCircularRevealCache();

    void destroyCircularRevealCache();

    void draw(Canvas canvas);

    int getCircularRevealScrimColor();

    CircularRevealInfo getRevealInfo();

    boolean isOpaque();

    void setCircularRevealOverlayDrawable(Drawable drawable);

    void setCircularRevealScrimColor(int color);

    void setRevealInfo(CircularRevealInfo info);

}
