package routing;

import android.os.Handler;
import android.os.Looper;

/** Posts provider events to the main thread. */
public class ProviderDispatcher extends Handler {
    public ProviderDispatcher() {
        super(Looper.getMainLooper());
    }

    public void post(int what, ProviderRecord record) {
        obtainMessage(what, record).sendToTarget();
    }
}
