package paymentoptions;

import app.api.PaymentMethod;
import app.api.PaymentMethodType;

/** One way an order can be paid: the payment method, and its type where the method has one. */
public class PaymentOption {
    public final PaymentMethod method;
    public PaymentMethodType type;

    public PaymentOption(PaymentMethod method) {
        this.method = method;
    }
}
