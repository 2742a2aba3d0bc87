package app.flow;

/** A way to pay offered in the payment choice: the kind of method it pays with. */
public class MethodOption {
    public final PaymentMethod method;

    public MethodOption(PaymentMethod method) {
        this.method = method;
    }
}
