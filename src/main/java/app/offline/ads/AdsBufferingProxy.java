/*
 * Client-side binder proxy for the buffering service: each call fills a parcel with its arguments
 * and passes it with a transaction code. Code 2 is startBuffering, whose outcome is not read.
 * Codes 1 and 3 are the two enqueue calls, whose boolean answer is read as a nonzero int from the
 * reply parcel.
 */
package app.offline.ads;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.offline.buffering.zza;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.tb;
import com.google.android.gms.internal.ads.vb;

public final class AdsBufferingProxy extends tb implements IAdsBufferingService {
    @Override 
    public final void startBuffering(IObjectWrapper objectWrapper) {
        Parcel data = O();
        vb.e(data, objectWrapper);
        m1(data, 2);
    }

    @Override 
    public final boolean enqueue(IObjectWrapper objectWrapper, String primary, String secondary) {
        Parcel data = O();
        vb.e(data, objectWrapper);
        data.writeString(primary);
        data.writeString(secondary);
        Parcel reply = Z(data, 1);
        boolean result = reply.readInt() != 0;
        // Recycling returns the reply parcel to the pool, so it must not be read after this.
        reply.recycle();
        return result;
    }

    @Override 
    public final boolean enqueueWithParams(IObjectWrapper objectWrapper, zza params) {
        Parcel data = O();
        vb.e(data, objectWrapper);
        vb.c(data, params);
        Parcel reply = Z(data, 3);
        boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }

    public AdsBufferingProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
