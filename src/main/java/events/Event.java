package events;

/**
 * Something a screen reports to its presenter; a type only.
 */
public interface Event {
}
