package app.chip;

/** Marker for holders of a chip group; it declares nothing its implementers lack. */
public interface ChipGroupCallback {
}
