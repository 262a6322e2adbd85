package adconfig;

import java.util.HashMap;

/** The ads config: instance is the shared one; flags maps each flag key to its Boolean value. */
public class AdConfig {
    public static final AdConfig instance = new AdConfig();
    public final HashMap<Object, Object> flags = new HashMap<>();
}
