package app.state;

/**
 * A screen's state as its controller sets it: the screen content's visibility (a View visibility
 * value), and for a route screen its pickup point and its map's state, each as last set.
 */
public final class ScreenState {
    public final Value visibility = new Value();
    public final Value pickupPoint = new Value();
    public final Value mapState = new Value();

    /** The pickup point as last set. */
    public Object pickupPoint() {
        return pickupPoint.value;
    }

    /** The map's state (its camera over the route) as last set. */
    public Object mapState() {
        return mapState.value;
    }

    /** One value of the state, as last set. */
    public static final class Value {
        public Object value;

        public void setValue(Object value) {
            this.value = value;
        }
    }
}
