package events;

/**
 * The parameters of a trip's analytics event: the trip's order and which event it is (0 paid).
 */
public final class TripParams {
    public final Object order;
    public final int kind;

    public TripParams(Object order, int kind) {
        this.order = order;
        this.kind = kind;
    }
}
