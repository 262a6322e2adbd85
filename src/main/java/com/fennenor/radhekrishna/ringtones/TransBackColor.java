/*
 * LinearLayout that paints a filled rounded rectangle over its whole measured size before drawing
 * its children, so the shape sits behind them. The fill comes from one Paint, opaque and
 * anti-aliased by default, which setInnerPaint can replace.
 */
package com.fennenor.radhekrishna.ringtones;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class TransBackColor extends LinearLayout {
   public Paint paint;



    public TransBackColor(Context context) {
        super(context);
        paint = new Paint();
        paint.setARGB(255, 5, 144, 209);
        paint.setAntiAlias(true);
    }

    public TransBackColor(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        paint.setARGB(255, 5, 144, 209);
        paint.setAntiAlias(true);
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        RectF rectangle = new RectF();
        rectangle.set(0, 0, getMeasuredWidth(), getMeasuredHeight());
        // Both corner radii are 5 pixels and are not scaled for screen density.
        canvas.drawRoundRect(rectangle, 5, 5, paint);
        super.dispatchDraw(canvas);
    }

    public void setBorderPaint(Paint paint) {}

    /**
     * The new paint is used at the next draw; this method does not request one.
     */
    public void setInnerPaint(Paint paint) {
        this.paint = paint;
    }
}
