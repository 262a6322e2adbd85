/*
 * Four request methods that all start by writing an ObjectHandle and an ad unit id string into the
 * Parcel obtained from O(), followed by method-specific trailing fields. Each passes the filled
 * Parcel and a different integer to the inherited M and gives its result to Checks.parseResponse
 * to produce an AdResponse. Parcel contents are positional, so the order of writes in each method
 * is the layout the receiving side reads.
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

public final class AdLoaderProxy extends tb {

    public AdLoaderProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }

    public final AdResponse requestAd(ObjectHandle wrapper, String adUnitId, int adType) throws RemoteException {
        Parcel parcel = O();
        ParcelUtils.writeWrapper(parcel, wrapper);
        parcel.writeString(adUnitId);
        parcel.writeInt(adType);
        // The only difference from requestAdAlternate is this integer: 2 here, 4 there, with
        // identical fields.
        return Checks.parseResponse(M(parcel, 2));
    }

    public final AdResponse requestAdAlternate(ObjectHandle wrapper, String adUnitId, int adType) throws RemoteException {
        Parcel parcel = O();
        ParcelUtils.writeWrapper(parcel, wrapper);
        parcel.writeString(adUnitId);
        parcel.writeInt(adType);
        return Checks.parseResponse(M(parcel, 4));
    }

    public final AdResponse requestAdWithExtras(ObjectHandle wrapper, String adUnitId, int adType, ObjectHandle secondWrapper) throws RemoteException {
        Parcel parcel = O();
        ParcelUtils.writeWrapper(parcel, wrapper);
        parcel.writeString(adUnitId);
        parcel.writeInt(adType);
        // The second handle is written last, after the int, so it follows the same three leading
        // fields as the other methods.
        ParcelUtils.writeWrapper(parcel, secondWrapper);
        return Checks.parseResponse(M(parcel, 8));
    }

    public final AdResponse requestAdTimed(ObjectHandle wrapper, String adUnitId, boolean requireUserConsent, long timeout) throws RemoteException {
        Parcel parcel = O();
        ParcelUtils.writeWrapper(parcel, wrapper);
        parcel.writeString(adUnitId);
        // The flag is written as an int, 1 for true and 0 for false, in the slot where the other
        // methods put adType.
        parcel.writeInt(requireUserConsent ? 1 : 0);
        parcel.writeLong(timeout);
        return Checks.parseResponse(M(parcel, 7));
    }
}
