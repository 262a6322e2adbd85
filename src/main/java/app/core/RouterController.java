package app.core;

import java.util.ArrayList;
import java.util.HashMap;

import results.Result;

/**
 * Routes hosts to providers. It keeps the route table, the session, and weak references to the
 * registries whose connections get each dispatched message.
 */
public class RouterController {
    public final HashMap<CoordinatorHost, ProviderRecord> providers = new HashMap<>();
    public final ClientInfo clientInfo = new ClientInfo();
    public final RouteTable table = new RouteTable();
    public final ArrayList registries = new ArrayList();
    public Object session;

    /** The provider registered for the host, or null. */
    public ProviderRecord findRoute(CoordinatorHost host) {
        return providers.get(host);
    }

    public void selectRoute(ProviderRecord provider, Result result) {
    }

    public ClientInfo getClientInfo() {
        return clientInfo;
    }

    public void setDiscovering(boolean discovering) {
    }
}
