package payments;

/** One payment choice as the payment list shows it: its option, method, amount and details, on the route whose fare it is estimated for. */
public final class PaymentItem extends model.EstimateRoute {
    public Object option;
    public Object method;
    public Object amount;
    public Object details;
}
