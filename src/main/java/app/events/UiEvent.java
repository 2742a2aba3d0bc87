package app.events;

import events.Event;

/**
 * Root of the events that screens send to their presenters.
 */
public abstract class UiEvent implements Event {
}
