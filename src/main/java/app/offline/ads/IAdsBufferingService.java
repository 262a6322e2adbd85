/*
 * Declares the buffering service's binder interface: one call starts buffering for a wrapped
 * object, and two enqueue it, each returning a boolean.
 */
package app.offline.ads;

import android.os.IInterface;

import com.google.android.gms.ads.internal.offline.buffering.zza;
import com.google.android.gms.dynamic.IObjectWrapper;

public interface IAdsBufferingService extends IInterface {
    void startBuffering(IObjectWrapper objectWrapper);

    boolean enqueue(IObjectWrapper objectWrapper, String primary, String secondary);
    boolean enqueueWithParams(IObjectWrapper objectWrapper, zza params);
}
