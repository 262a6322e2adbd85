package common;

/** Marks a service connection that binds itself without being tracked. */
public interface GuardedServiceConnection {
}
