package routing;

import android.os.Looper;

/** The media router registry: instance is the shared one, once created. */
public class RegistryEntry {
    public static RegistryEntry instance;
    public boolean mediaRouter2Enabled;

    public static RegistryEntry get() {
        return instance;
    }

    /** The registry may only be used on the main thread. */
    public static void checkThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
        }
    }
}
