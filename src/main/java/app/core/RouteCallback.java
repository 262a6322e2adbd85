package app.core;

/** A callback registered with a LoadCallback. */
public interface RouteCallback {
}
