package compat;

import java.util.WeakHashMap;

/** Holds the shared view map that view helpers read before touching a view. */
public final class RouteCallback {
    public static final WeakHashMap viewMap = new WeakHashMap();
}
