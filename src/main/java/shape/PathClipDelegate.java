package shape;

/** Clips a view to its shape path. */
public class PathClipDelegate extends ShapeClipDelegate {
}
