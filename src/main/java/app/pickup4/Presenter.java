package app.pickup4;

/**
 * A presenter of the address picker that its steps ask to update once their state changes.
 */
public interface Presenter {
    /** Sends the steps' current states to the screen again. */
    void update();
}
