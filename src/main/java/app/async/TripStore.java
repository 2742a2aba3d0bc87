package app.async;

/**
 * The passenger's trips as the side menu reads them: their state, whose value is the current trips
 * and each change of them.
 */
public final class TripStore {
    /** A state: its value, current and changing. */
    public static final class State {
        public final y70.b_2 value = y70.b_2.I();
    }

    public final State state = new State();

    /** The trips changed: the state's value becomes them. */
    public void update(Object trips) {
        state.value.onNext(trips);
    }
}
