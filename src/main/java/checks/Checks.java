package checks;

public final class Checks {
    /** Throws NullPointerException when the message is missing. */
    public static void verify(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
