package app.events;

/**
 * Root of the events that screens send to their presenters.
 */
public abstract class UiEvent {
}
