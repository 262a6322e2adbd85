package viewsupport;

/** Marker interface that CallbackDispatcher implements; it declares nothing its implementers lack. */
public interface ViewCallback {
}
