package callbacks;

/** Carries the listener of a buffering request. */
public class BufferingCallback {
    public Object listener;
}
