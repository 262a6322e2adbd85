package session;

import client.ClientManager;

/** Holds the client whose session it tracks. */
public class SessionHolder {
    public ClientManager client;
}
