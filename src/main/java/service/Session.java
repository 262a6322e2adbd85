package service;

/** A service session and its connection. */
public class Session {
    public final Connection connection = new Connection();

    /** The session's connection; close marks it closed. */
    public static class Connection {
        public boolean closed;

        public void close() {
            closed = true;
        }
    }
}
