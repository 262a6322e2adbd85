package shape;

import android.graphics.Path;

/** Clips a view to a shape given as a path. */
public class ShapeClipDelegate {
    public final Path clipPath = new Path();
}
