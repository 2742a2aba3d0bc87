package app.session;

/**
 * Holds the latest value that a session's stream delivered to it (the payment settings, for one);
 * null until the first one arrives.
 */
public final class SessionTarget {
    public volatile Object current;
}
