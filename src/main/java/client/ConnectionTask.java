package client;

/** A task run once a client is connected. */
public class ConnectionTask {
}
