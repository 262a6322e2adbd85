package app.drawable;

/**
 * Attribute ids that the served material 1.2.1 does not define (its other ids are read from its
 * R). 0 names no attribute, so a theme lookup of it yields the caller's default.
 */
public abstract class AttrIds {
    public static int elevationOverlayAccentColor;
}
