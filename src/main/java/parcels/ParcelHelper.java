package parcels;

/** Parcel writing helpers; initialized is read before the first write. */
public final class ParcelHelper {
    public static int initialized;
}
