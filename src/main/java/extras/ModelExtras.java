package extras;

/** Extra arguments for creating view models; EMPTY carries none. */
public final class ModelExtras {
    public static final ModelExtras EMPTY = new ModelExtras();
}
