package service;

/** Holds the current session; lock guards it. */
public class ServiceHolder {
    public final Object lock = new Object();
    public Session session;
}
