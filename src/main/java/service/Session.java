package service;

/** A service session and its connection. */
public class Session {
    public final Connection connection = new Connection();

    /** The session's connection. */
    public static class Connection {
        public void close() {
        }
    }
}
