package client;

import logging.Logger;

/** Manages one API client; logger reports its events. */
public class ClientManager {
    public final Logger logger = new Logger();

    public void connect() {
    }
}
