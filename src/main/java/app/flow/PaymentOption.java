package app.flow;

/** One way an order can be paid, as the payment choice list offers it: its method. */
public class PaymentOption {
    public final PaymentMethod method;

    public PaymentOption(PaymentMethod method) {
        this.method = method;
    }
}
