/*
 * Moves router events onto a Handler thread: each message first updates the controller's route
 * table, then is fanned out to every connection of every live registry, where dispatchMessage
 * turns the type code into a listener call. Type 264 routes are kept in pending until a type 262
 * selection of an active route, with a session present, removes them from the table again. The
 * receivers list is scratch space that holds connections only during one handleMessage.
 */
package app.core;

import android.os.Handler;
import android.os.Message;

import androidx.core.util.Pair;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

import checks.Checks;
import events.RouteEventListener;

public final class DispatchHandler extends Handler {
    public final RouterController controller;
    /**
     * Scratch list filled with connections for one message and cleared in handleMessage's finally
     * block, so it is empty between messages.
     */
    public final ArrayList receivers = new ArrayList();
    /**
     * Routes added by type 264 messages, held until an active type 262 route arrives while a
     * session exists.
     */
    public final ArrayList pending = new ArrayList();

    public DispatchHandler(RouterController controller) {
        this.controller = controller;
    }

    /**
     * Decodes a message for one connection: the group picks how message is cast and the exact type
     * picks the listener method, and unknown types do nothing.
     */
    public static void dispatchMessage(ConnectionRecord connection, int type, Object message) {
        // the high byte of the type selects the event group
        int group = 0xff00 & type;
        RouteEventListener listener = connection.listener;
        // For example, 769 & 0xff00 is 768, the router params group, and 514 gives 512, the
        // provider group where message is a ProviderRecord; any group other than 256, 512 and 768
        // is ignored.
        if (group != 256) {
            if (group != 512) {
                if (group == 768 && type == 769) {
                    Checks.verify(message);
                    listener.onRouterParamsChanged();
                }
            } else {
                ProviderRecord provider = (ProviderRecord) message;
                switch (type) {
                    case 513:
                        listener.onProviderAdded();
                        break;
                    case 514:
                        listener.onProviderRemoved();
                        break;
                    case 515:
                        listener.onProviderChanged();
                        break;
                    default:
                        break;
                }
            }
        } else {
            RouteItem route;
            // Types 262 and 264 carry a Pair whose first is the route; every other route type
            // carries the route itself.
            if (type != 264 && type != 262) {
                route = (RouteItem) message;
            } else {
                route = (RouteItem) ((Pair) message).first;
            }
            if (type == 264 || type == 262) {
                RouteItem previousRoute = (RouteItem) ((Pair) message).second;
            }
            if (route != null) {
                // A connection without flag bit 2 gets route events only for routes matching its
                // selector; otherwise only RegistryEntry.getGlobal is called and no listener
                // fires.
                if ((connection.flags & 2) == 0 && !route.matches(connection.selector)) {
                    RegistryEntry.getGlobal();
                } else {
                    // Both 262 and 264 reach onRouteSelected with the route taken from the Pair's
                    // first.
                    switch (type) {
                        case 257:
                            listener.onRouteAdded();
                            break;
                        case 258:
                            listener.onRouteRemoved();
                            break;
                        case 259:
                            listener.onRouteChanged(route);
                            break;
                        case 260:
                            listener.onRouteVolumeChanged(route);
                            break;
                        case 262:
                            listener.onRouteSelected(route);
                            break;
                        case 263:
                            listener.onRouteUnselected();
                            break;
                        case 264:
                            listener.onRouteSelected(route);
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }

    @Override
    public final void handleMessage(Message message) {
        ArrayList receivers = this.receivers;
        int what = message.what;
        Object obj = message.obj;
        RouterController controller = this.controller;
        // A changed route whose id equals the client info id also turns discovering on, before the
        // table is touched.
        if (what == 259 && controller.getClientInfo().id.equals(((RouteItem) obj).id)) {
            controller.setDiscovering(true);
        }
        ArrayList pending = this.pending;
        if (what != 262) {
            if (what != 264) {
                switch (what) {
                    case 257:
                        controller.table.addRoute((RouteItem) obj);
                        break;
                    case 258:
                        controller.table.removeRoute((RouteItem) obj);
                        break;
                    case 259: {
                        RouteTable table = controller.table;
                        RouteItem record = (RouteItem) obj;
                        // Records owned by another table are updated only if find locates them; a
                        // negative index leaves the table as is.
                        if (record.getOwner() != table) {
                            int index = table.find(record);
                            if (index >= 0) {
                                table.updateRoute(record);
                            }
                        }
                        break;
                    }
                    default:
                        break;
                }
            } else {
                // Type 264: the route is added to and updated in the table and remembered in
                // pending.
                RouteItem item = (RouteItem) ((Pair) obj).first;
                pending.add(item);
                controller.table.addRoute(item);
                controller.table.updateRoute(item);
            }
        } else {
            // Type 262: the selected route is updated; if a session exists and the route is
            // active, every pending route is removed from the table and pending is emptied.
            RouteItem route = (RouteItem) ((Pair) obj).first;
            controller.table.updateRoute(route);
            if (controller.session != null && route.isActive()) {
                Iterator iterator = pending.iterator();
                while (iterator.hasNext()) {
                    controller.table.removeRoute((RouteItem) iterator.next());
                }
                pending.clear();
            }
        }
        try {
            ArrayList registries = controller.registries;
            // Walking backwards keeps remove(index) from shifting entries not yet visited.
            for (int index = registries.size() - 1; index >= 0; index--) {
                RegistryEntry registry = (RegistryEntry) ((WeakReference) registries.get(index)).get();
                if (registry == null) {
                    // the registry has been garbage collected
                    registries.remove(index);
                } else {
                    receivers.addAll(registry.connections);
                }
            }
            Iterator connections = receivers.iterator();
            while (connections.hasNext()) {
                dispatchMessage((ConnectionRecord) connections.next(), what, obj);
            }
        } finally {
            // Clearing in finally leaves receivers empty even when a listener throws, so the next
            // message starts from an empty list.
            receivers.clear();
        }
    }

    /**
     * obtainMessage binds the message to this handler, so handleMessage later runs on the
     * handler's thread rather than the caller's.
     */
    public final void sendMessage(int what, Object obj) {
        Message message;
        message = this.obtainMessage(what, obj);
        message.sendToTarget();
    }
}
