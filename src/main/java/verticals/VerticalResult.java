package verticals;

/** The verticals that a search returned: their entries and the payment id they were priced for. */
public final class VerticalResult {
    public final Object entries;
    public final Object paymentId;

    public VerticalResult(Object entries, Object paymentId) {
        this.entries = entries;
        this.paymentId = paymentId;
    }
}
