package app.parcel;

import android.os.Parcel;

import app.ads.ObjectHandle;

public final class ParcelUtils {
    /** Writes the handle's binder, or null for no handle. */
    public static void writeWrapper(Parcel parcel, ObjectHandle handle) {
        parcel.writeStrongInterface(handle);
    }
}
