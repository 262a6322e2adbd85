package app.drawable;

/**
 * String ids that the served material 1.2.1 does not define (its other ids are read from its R).
 * 0 names no resource.
 */
public abstract class StringIds {
    public static int material_slider_value;
}
