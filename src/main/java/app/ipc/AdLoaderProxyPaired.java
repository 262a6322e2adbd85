/*
 * Two request methods that write the same four fields in the same order: handle, ad unit id, int,
 * second handle. They differ only in the integer passed to M: 2 or 3. The result goes through
 * Checks.parseResponse.
 */
package app.ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.ads.AdResponse;
import app.ads.ObjectHandle;
import app.parcel.ParcelUtils;
import app.util.Checks;

import com.google.android.gms.internal.ads.tb;

public final class AdLoaderProxyPaired extends tb {

    public AdLoaderProxyPaired(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }

    public final AdResponse requestAdPaired(ObjectHandle wrapper, String adUnitId, int adType, ObjectHandle secondWrapper) throws RemoteException {
        Parcel parcel = O();
        ParcelUtils.writeWrapper(parcel, wrapper);
        parcel.writeString(adUnitId);
        parcel.writeInt(adType);
        ParcelUtils.writeWrapper(parcel, secondWrapper);
        // requestAdWithExtras in AdLoaderProxy writes this same layout but passes 8.
        return Checks.parseResponse(M(parcel, 2));
    }

    public final AdResponse requestAdPairedAlternate(ObjectHandle wrapper, String adUnitId, int adType, ObjectHandle secondWrapper) throws RemoteException {
        Parcel parcel = O();
        ParcelUtils.writeWrapper(parcel, wrapper);
        parcel.writeString(adUnitId);
        parcel.writeInt(adType);
        ParcelUtils.writeWrapper(parcel, secondWrapper);
        return Checks.parseResponse(M(parcel, 3));
    }
}
