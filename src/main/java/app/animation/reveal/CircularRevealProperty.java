package app.animation.reveal;

import android.util.Property;

/**
 * Animates reveal info on CircularRevealWidget targets. Any other target throws ClassCastException
 * in get or set.
 */
public final class CircularRevealProperty extends Property {

    /**
     * The value type is CircularRevealInfo, which matches CircularRevealEvaluator.
     */
    public static final CircularRevealProperty CIRCULAR_REVEAL = new CircularRevealProperty(CircularRevealInfo.class, "circularReveal");
    
    public CircularRevealProperty(Class clazz, String str) {
        super(clazz, str);
    }
    
    @Override
    public final Object get(final Object o) {
        return ((CircularRevealWidget)o).getRevealInfo();
    }
    
    @Override
    public final void set(final Object o, final Object o2) {
		((CircularRevealWidget)o).setRevealInfo((CircularRevealInfo)o2);
    }
}
