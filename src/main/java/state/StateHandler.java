package state;

/**
 * Handles one of a sliding panel's state changes.
 */
public interface StateHandler {
}
