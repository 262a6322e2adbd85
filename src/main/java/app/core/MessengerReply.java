/*
 * Sends a request's outcome back through a Messenger: results go out with code 3 and errors with
 * code 4 via MediaRouteProviderService.e, both tagged with the stored request id, and only while
 * clients.c gives a non-negative value for the messenger.
 */
package app.core;

import android.content.Intent;
import android.os.Bundle;
import android.os.Messenger;

import androidx.mediarouter.media.MediaRouteProviderService;

import com.google.android.gms.internal.ads.xh1;

public final class MessengerReply extends ReplyBase {
    public final xh1 clients;
    public final Messenger messenger;
    public final int requestId;

    public MessengerReply(xh1 clients, ClientInfo client, int version, Intent intent, Messenger messenger, int requestId) {
        this.clients = clients;
        this.messenger = messenger;
        this.requestId = requestId;
    }

    @Override
    public final void onError(Bundle data, String error) {
        int serviceState = MediaRouteProviderService.u;
        if (clients.c(messenger) >= 0) {
            if (error != null) {
                // A non-null error text travels in a second Bundle under the key error; a null
                // error sends no second Bundle.
                Bundle errorBundle = new Bundle();
                errorBundle.putString("error", error);
                MediaRouteProviderService.e(messenger, 4, requestId, 0, data, errorBundle);
            } else {
                MediaRouteProviderService.e(messenger, 4, this.requestId, 0, data, null);
            }
        }
    }

    @Override
    public final void onResult(Bundle data) {
        int serviceState = MediaRouteProviderService.u;
        if (clients.c(messenger) >= 0) {
            MediaRouteProviderService.e(messenger, 3, requestId, 0, data, null);
        }
    }
}
