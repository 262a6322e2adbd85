package app.core;

import events.RouteEventListener;

/**
 * One listener connection of a registry. With flag bit 2 it gets every route event, otherwise only
 * the routes matching its selector.
 */
public class ConnectionRecord {
    public RegistryEntry registry;
    public RouteEventListener listener;
    public int flags;
    public Object selector;
}
