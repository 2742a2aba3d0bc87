package app.booking.step;

/** Hears that the order step is done and the order flow goes on to its next step. */
public interface OrderFlowListener {
    void onContinue();

    /** The order goes on (as its wallet options were taken): the same as onContinue. */
    default void proceed() {
        onContinue();
    }
}
