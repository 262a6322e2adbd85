/*
 * Factory that wraps the given Class in a new ClassRef on each call.
 */
package typeinfo;

public final class ClassRefs {
    public static ClassRef of(Class jClass) {
        return new ClassRef(jClass);
    }
}
