package androidx.appcompat.app;

/** The package-change task of a route provider watcher (kind 9). */
public final class e0_2 {
    public e0_2(Object target, int kind) {
    }
}
