package app.util;

import android.os.IBinder;
import android.os.Parcel;

import app.ads.AdResponse;

public final class Checks {
    /** Reads the returned binder from a reply parcel and recycles it; null when none came back. */
    public static AdResponse parseResponse(Parcel reply) {
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        return binder == null ? null : new AdResponse();
    }
}
