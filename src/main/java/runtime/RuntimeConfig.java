package runtime;

import android.content.Context;

/** Resolves ad unit keys; with no overrides a key resolves to itself. */
public class RuntimeConfig {
    public String resolveKey(Context context, String key) {
        return key;
    }
}
