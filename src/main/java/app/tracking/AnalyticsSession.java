package app.tracking;

/**
 * Sets and removes attributes and the user id for one analytics session; stop ends it.
 */
public interface AnalyticsSession {
    /** The number of the analytics session in progress (0 before the first one starts). */
    int id = 0;

    public void setAttribute(String name, String value);

    public void setUserId(String userId);

    public void setLongAttribute(String name, long value);

    public void removeAttribute(String name);

    public void stop();
}
