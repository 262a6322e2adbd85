package callbacks;

/** Carries the listener of a buffering request. */
public class ActivityEventListener {
    public Object listener;
}
