package app.core;

/** The client of a router; id names its own route. */
public class ClientInfo {
    public String id;
}
