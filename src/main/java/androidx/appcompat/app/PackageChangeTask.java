package androidx.appcompat.app;

/** The package-change task of a route provider watcher (kind 9). */
public final class PackageChangeTask {
    public PackageChangeTask(Object target, int kind) {
    }
}
