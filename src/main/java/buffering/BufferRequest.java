package buffering;

import java.util.ArrayList;

/** A buffering request for one key; register records the tags it is registered under. */
public class BufferRequest {
    public final String key;
    public final ArrayList<String> tags = new ArrayList<>();

    public BufferRequest(String key) {
        this.key = key;
    }

    public void register(String tag) {
        tags.add(tag);
    }
}
