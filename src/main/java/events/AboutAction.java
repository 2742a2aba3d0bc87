package events;

/**
 * What the user did on the about screen.
 */
public enum AboutAction {
    EXIT,
}
