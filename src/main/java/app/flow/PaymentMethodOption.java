package app.flow;

/** One way an order can be paid, as the payment choice list offers it (a row of it): its method. */
public class PaymentMethodOption {
    public final PaymentMethod method;

    public PaymentMethodOption(PaymentMethod method) {
        this.method = method;
    }
}
