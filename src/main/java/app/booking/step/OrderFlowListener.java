package app.booking.step;

/** Hears that the order step is done and the order flow goes on to its next step. */
public interface OrderFlowListener {
    void onContinue();
}
