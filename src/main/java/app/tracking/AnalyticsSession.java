package app.tracking;

/**
 * Sets and removes attributes and the user id for one analytics session; stop ends it.
 */
public interface AnalyticsSession {
    public void setAttribute(String name, String value);

    public void setUserId(String userId);

    public void setLongAttribute(String name, long value);

    public void removeAttribute(String name);

    public void stop();
}
