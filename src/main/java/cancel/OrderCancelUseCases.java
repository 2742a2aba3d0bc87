package cancel;

/** The two use cases of the cancel screen: cancelling the order and loading what cancelling involves. */
public final class OrderCancelUseCases {
    public final Object cancelOrder;
    public final Object loadInfo;

    public OrderCancelUseCases(Object cancelOrder, Object loadInfo) {
        this.cancelOrder = cancelOrder;
        this.loadInfo = loadInfo;
    }
}
