package buffering;

/** Hears the outcome of a buffering request. */
public interface BufferListener {
}
