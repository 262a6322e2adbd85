package typeinfo;

import java.util.HashMap;

/** A reference to a Java class; kotlinNames maps Java class names to Kotlin names. */
public final class ClassRef {
    public static final HashMap kotlinNames = new HashMap();
    public final Class jClass;

    public ClassRef(Class jClass) {
        this.jClass = jClass;
    }
}
