// Stand-in for androidx.mediarouter (not served here): only the members this project calls.
package androidx.mediarouter.media;

import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

/** The media route provider service; e sends a reply message to a client messenger. */
public class MediaRouteProviderService {
    public static int u;

    public static void e(Messenger messenger, int what, int requestId, int arg, Object obj, Bundle data) {
        Message msg = Message.obtain();
        msg.what = what;
        msg.arg1 = requestId;
        msg.arg2 = arg;
        msg.obj = obj;
        msg.setData(data);
        try {
            messenger.send(msg);
        } catch (RemoteException e) {
            // the client is gone
        }
    }
}
