/*
 * Exposes a widget's circular-reveal info as an animatable property, so an animator reads and
 * writes it through the CircularRevealWidget getter and setter; a target that does not implement
 * that interface makes the casts throw ClassCastException.
 */
package app.animation.reveal;

import android.util.Property;

public final class CircularRevealProperty extends Property {

    public static final CircularRevealProperty CIRCULAR_REVEAL = new CircularRevealProperty(CircularRevealInfo.class, "circularReveal");
    
    public CircularRevealProperty(Class type, String name) {
        super(type, name);
    }
    
    @Override
    public final Object get(final Object target) {
        return ((CircularRevealWidget)target).getRevealInfo();
    }
    
    @Override
    public final void set(final Object target, final Object value) {
		((CircularRevealWidget)target).setRevealInfo((CircularRevealInfo)value);
    }
}
