package app.queue;

/**
 * How a queued item ended: success or not.
 */
public final class QueueResult {
    public boolean success;
}
