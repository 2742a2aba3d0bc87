package paymentoptions;

import app.api.PaymentMethod2;
import app.api.PaymentMethodType;

/** One way an order can be paid: the payment method, and its type where the method has one. */
public class PaymentOption {
    public final PaymentMethod2 method;
    public PaymentMethodType type;

    public PaymentOption(PaymentMethod2 method) {
        this.method = method;
    }
}
