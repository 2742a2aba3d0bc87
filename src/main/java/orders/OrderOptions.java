package orders;

/** The options of an order: whether tips may be given, and its arrival settings. */
public final class OrderOptions {
    public boolean tipsEnabled;
    public Arrival arrival;

    /** How long after the arrival time the driver is expected to wait, in ms. */
    public static final class Arrival {
        public Long delay;
    }
}
