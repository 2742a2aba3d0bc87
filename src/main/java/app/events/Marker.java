package app.events;

/**
 * Marks a state type; a type only.
 */
public interface Marker {
}
