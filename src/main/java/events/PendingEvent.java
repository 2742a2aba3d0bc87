package events;

/**
 * An event that waits to be handled.
 */
public final class PendingEvent {
}
