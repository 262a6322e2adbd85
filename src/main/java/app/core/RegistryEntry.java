package app.core;

import java.util.ArrayList;

/** A registry of listener connections (ConnectionRecord); global is the shared one. */
public class RegistryEntry {
    public static RegistryEntry global;
    public final ArrayList connections = new ArrayList();

    public static RegistryEntry getGlobal() {
        return global;
    }
}
