package events;

import app.core.RouteItem;

/** Hears route, provider and router changes from a router's dispatcher. */
public interface RouteEventListener {
    void onRouterParamsChanged();

    void onProviderAdded();

    void onProviderRemoved();

    void onProviderChanged();

    void onRouteAdded();

    void onRouteRemoved();

    void onRouteChanged(RouteItem route);

    void onRouteVolumeChanged(RouteItem route);

    void onRouteSelected(RouteItem route);

    void onRouteUnselected();
}
