/*
 * Tracks a provider service's component, listener, current request and controllers. Changing
 * request or controllers does not bind or unbind by itself; updateBinding must be called
 * afterwards.
 */
package routing;

import android.content.ComponentName;
import android.content.Context;

import java.util.ArrayList;

import sheets.ProviderListener;

/**
 * A route provider service: started says whether it should run; updateBinding binds it while
 * started and in use.
 */
public class ServiceRouteProvider {
    public final ComponentName componentName;
    public ProviderListener listener;
    public boolean started;
    public Object connection;
    public Object request;
    public Object routerCallback;
    public final ArrayList controllers = new ArrayList();

    public ServiceRouteProvider(Context context, ComponentName componentName) {
        this.componentName = componentName;
    }

    public void setRequest(Object request) {
        this.request = request;
    }

    public void updateBinding() {
        // For example, a started provider with a null request and no controllers unbinds, while
        // the same provider with one controller binds.
        if (started && (request != null || !controllers.isEmpty())) {
            bind();
        } else {
            unbind();
        }
    }

    public void bind() {
    }

    public void unbind() {
        connection = null;
    }
}
