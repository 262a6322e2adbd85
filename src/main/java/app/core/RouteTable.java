package app.core;

import java.util.ArrayList;

/** The routes a RouterController knows, one RouteRecord each. */
public class RouteTable {
    public final ArrayList<RouteRecord> records = new ArrayList<>();

    public void addRoute(RouteItem route) {
        records.add(new RouteRecord(route));
        route.owner = this;
    }

    public void removeRoute(RouteItem route) {
        int index = find(route);
        if (index >= 0) {
            records.remove(index);
        }
    }

    /** Records hold the route itself, so an update only adds a route not listed yet. */
    public void updateRoute(RouteItem route) {
        if (find(route) < 0) {
            addRoute(route);
        }
    }

    /** The index of the route's record, or -1. */
    public int find(RouteItem route) {
        for (int i = 0; i < records.size(); i++) {
            if (records.get(i).route == route) {
                return i;
            }
        }
        return -1;
    }
}
