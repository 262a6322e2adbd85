// Stand-in for an internal class of the Google Mobile Ads SDK (not served): only the members this project calls.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Base of the SDK's binder proxies: q is the remote binder, r its interface descriptor. */
public class tb implements IInterface {
    public final IBinder q;
    public final String r;

    public tb(IBinder binder, String descriptor, int code) {
        this.q = binder;
        this.r = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return q;
    }

    /** A data parcel that already holds the interface token. */
    public final Parcel O() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(r);
        return data;
    }

    /** Two-way call; the caller reads and recycles the reply. */
    public final Parcel M(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            q.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
        }
        return reply;
    }

    public final Parcel Z(Parcel data, int code) {
        try {
            return M(data, code);
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    /** One-way call. */
    public final void m1(Parcel data, int code) {
        try {
            q.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        } finally {
            data.recycle();
        }
    }
}
