package app.cart;

/**
 * The cart of the order being built: its state (the conversation and the order details, as a
 * key-value pair) and its data, each a stream that gives the latest value to a new subscriber.
 */
public final class CartSource {
    public final y70.b_2 stateSubject = y70.b_2.I();
    public final y70.b_2 dataSubject = y70.b_2.I();

    public z60.l stateChanges() {
        return stateSubject;
    }

    public z60.l dataChanges() {
        return dataSubject;
    }
}
