package sync;

/**
 * Keeps the last state snapshot of a screen's model and re-applies it to the screen once the
 * model is complete.
 */
public final class ScreenSynchronizer {
    /** Where the snapshot is kept. */
    public static final class State {
        public Object snapshot;
    }

    public final State state = new State();
    /** Applies a snapshot to the screen. */
    public final java.util.function.Consumer<Object> screen;

    public ScreenSynchronizer(java.util.function.Consumer<Object> screen) {
        this.screen = screen;
    }

    public void resync() {
        screen.accept(state.snapshot);
    }
}
