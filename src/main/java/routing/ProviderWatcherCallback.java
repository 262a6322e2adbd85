package routing;

/** The owner a route provider watcher reports providers to. */
public interface ProviderWatcherCallback {
}
