/*
 * Declares a count, a flush and registration of a RouteCallback.
 */
package app.core;

public interface LoadCallback {
    int getCount();

    void flush();

    void register(RouteCallback callback);
}
