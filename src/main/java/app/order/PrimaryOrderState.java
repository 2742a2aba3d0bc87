package app.order;

/** The passenger's primary order as last known: the order and its details (a Pair); null until one is known. */
public final class PrimaryOrderState {
    public volatile Object current;
}
