package state;

/**
 * Holds a screen's current state: update redraws from it, setCurrent replaces it (null clears it).
 */
public interface StateController {
    void update();

    void setCurrent(Object state);
}
