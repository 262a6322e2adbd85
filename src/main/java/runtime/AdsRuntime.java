package runtime;

/** The ads runtime: instance is the shared one, config its key resolver. */
public class AdsRuntime {
    public static final AdsRuntime instance = new AdsRuntime();
    public final RuntimeConfig config = new RuntimeConfig();
}
