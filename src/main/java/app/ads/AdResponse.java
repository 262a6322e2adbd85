package app.ads;

import android.os.IBinder;

/** The remote object an ad loader call returns. */
public class AdResponse {
    public final IBinder binder;

    public AdResponse(IBinder binder) {
        this.binder = binder;
    }
}
