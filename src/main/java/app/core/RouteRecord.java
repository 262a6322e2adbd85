package app.core;

/** A route table's entry for one route. */
public class RouteRecord {
    public final RouteItem route;

    public RouteRecord(RouteItem route) {
        this.route = route;
    }
}
