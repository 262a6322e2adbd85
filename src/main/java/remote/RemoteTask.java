package remote;

/** A call made on a connected client; the second argument receives the outcome. */
public interface RemoteTask {
    void onMediaStarted(Object client, Object completer);
}
