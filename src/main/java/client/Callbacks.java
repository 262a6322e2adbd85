package client;

import com.google.android.gms.common.internal.BaseGmsClient;

/** Connection callbacks: listener hears of a failed connection. */
public class Callbacks {
    public BaseGmsClient.BaseOnConnectionFailedListener listener;
}
