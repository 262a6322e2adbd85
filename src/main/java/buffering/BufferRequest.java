package buffering;

/** A buffering request for one key, registered under a tag. */
public class BufferRequest {
    public BufferRequest(String key) {
    }

    public void register(String tag) {
    }
}
