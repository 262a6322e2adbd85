package sheets;

import app.profileinstaller.RouteProviderWatcher;
import routing.ServiceRouteProvider;

/** Listens to one provider on behalf of its watcher. */
public class ProviderListener {
    public final RouteProviderWatcher watcher;
    public final ServiceRouteProvider provider;

    public ProviderListener(RouteProviderWatcher watcher, ServiceRouteProvider provider) {
        this.watcher = watcher;
        this.provider = provider;
    }
}
