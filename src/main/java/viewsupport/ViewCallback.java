package viewsupport;

/** Marker interface of the merged callback class; it declares nothing its implementers lack. */
public interface ViewCallback {
}
