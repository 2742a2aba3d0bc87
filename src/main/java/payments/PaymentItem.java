package payments;

/** One payment choice as the payment list shows it: its option, method, amount and details. */
public final class PaymentItem {
    public Object option;
    public Object method;
    public Object amount;
    public Object details;
}
