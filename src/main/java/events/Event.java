package events;

/**
 * Something a screen reports to its presenter; a type only.
 */
public interface Event {
    /** When it happened (ms since the epoch), for an event that carries its time; null otherwise. */
    default Long getTimestamp() {
        return null;
    }
}
