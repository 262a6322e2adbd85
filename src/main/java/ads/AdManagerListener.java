package ads;

/** Marks a screen that works with the shared AdManager; it has no members. */
public interface AdManagerListener {
}
