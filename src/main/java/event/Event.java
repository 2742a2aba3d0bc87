package event;

/**
 * Root of everything that a screen reports to its presenter.
 */
public abstract class Event {
}
