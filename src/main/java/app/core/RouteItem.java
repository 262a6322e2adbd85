package app.core;

import java.util.ArrayList;

/** A route: its id, the table that owns it, whether it is active, and the selectors it matches. */
public class RouteItem {
    public String id;
    public RouteTable owner;
    public boolean active;
    public final ArrayList<Object> selectors = new ArrayList<>();

    public boolean matches(Object selector) {
        return selectors.contains(selector);
    }

    public RouteTable getOwner() {
        return owner;
    }

    public boolean isActive() {
        return active;
    }
}
