package paymentoptions;

import app.api.PaymentMethodDetails;
import app.api.PaymentMethodType;

/** One way an order can be paid: the payment method, and its type where the method has one. */
public class PaymentOption {
    public final PaymentMethodDetails method;
    public PaymentMethodType type;

    public PaymentOption(PaymentMethodDetails method) {
        this.method = method;
    }
}
