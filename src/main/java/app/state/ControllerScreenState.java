package app.state;

/**
 * A screen's state as its controller sets it: the screen content's visibility (a View visibility
 * value), and for a route screen its pickup point and its map's state, each as last set.
 */
public final class ControllerScreenState {
    public final Value visibility = new Value();
    public final Value pickupPoint = new Value();
    public final Value mapState = new Value();
    public final Value dropoffPoint = new Value();

    /** The drop-off point as last set. */
    public Object dropoffPoint() {
        return dropoffPoint.value;
    }

    /** The pickup point as last set. */
    public Object pickupPoint() {
        return pickupPoint.value;
    }

    /** The map's state (its camera over the route) as last set. */
    public Object mapState() {
        return mapState.value;
    }

    /** Where a screen's state is read from: the state as it stands now. */
    public static final class Source {
        public final ControllerScreenState state;

        public Source(ControllerScreenState state) {
            this.state = state;
        }

        public ControllerScreenState current() {
            return state;
        }
    }

    /** One value of the state, as last set. */
    public static final class Value {
        public Object value;

        public void setValue(Object value) {
            this.value = value;
        }
    }
}
