package factories;

/**
 * Makes a new state object for a screen each time it is asked.
 */
public interface StateFactory {
    Object create();
}
