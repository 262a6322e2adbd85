package shape;

import android.graphics.RectF;

import com.google.android.material.shape.ShapeAppearanceModel;

/** Clips a view to a rounded rectangle: the bounds with one corner radius. */
public class RoundRectClipDelegate {
    public ShapeAppearanceModel shapeModel;
    public final RectF bounds = new RectF();
    public float cornerRadius;
}
