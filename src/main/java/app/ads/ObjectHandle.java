package app.ads;

import android.os.IInterface;

/** A remote handle to an object, sent to an ad loader as a binder. */
public interface ObjectHandle extends IInterface {
}
