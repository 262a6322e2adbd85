// Stand-in for an internal class of the Google Mobile Ads SDK (not served): only the members this project calls.
package com.google.android.gms.internal.ads;

import android.os.Parcel;

import com.google.android.gms.ads.internal.offline.buffering.zza;
import com.google.android.gms.dynamic.IObjectWrapper;

/** Parcel writers of the SDK's binder proxies. */
public final class vb {
    public static void e(Parcel parcel, IObjectWrapper wrapper) {
        parcel.writeStrongInterface(wrapper);
    }

    /** A presence int: 0 for null, else 1 (the stand-in params carry no data). */
    public static void c(Parcel parcel, zza params) {
        parcel.writeInt(params == null ? 0 : 1);
    }
}
