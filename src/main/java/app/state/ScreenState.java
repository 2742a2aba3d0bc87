package app.state;

/**
 * A screen's state as its controller sets it: the screen content's visibility (a View visibility
 * value), as last set.
 */
public final class ScreenState {
    public final Value visibility = new Value();

    /** One value of the state, as last set. */
    public static final class Value {
        public Object value;

        public void setValue(Object value) {
            this.value = value;
        }
    }
}
