package client;

import logging.Logger;

/** Manages one API client: connect marks it connected; logger reports its events. */
public class ClientManager {
    public final Logger logger = new Logger();
    public boolean connected;

    public void connect() {
        connected = true;
    }
}
