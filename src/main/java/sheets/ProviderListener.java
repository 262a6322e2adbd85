package sheets;

import app.profileinstaller.RouteProviderWatcher;
import routing.ServiceRouteProvider;

/** Listens to one provider on behalf of its watcher. */
public class ProviderListener {
    public ProviderListener(RouteProviderWatcher watcher, ServiceRouteProvider provider) {
    }
}
