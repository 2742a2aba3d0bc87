package app.queue;

/**
 * Something that happened to a queued item.
 */
public final class QueueEvent {
    public final Object item;

    public QueueEvent(Object item) {
        this.item = item;
    }
}
