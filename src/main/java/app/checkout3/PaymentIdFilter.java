package app.checkout3;

import java.util.Objects;

import app.model.EntityId;
import payments.PaymentResult;

/** Lets through the wallet events about one payment: the results whose id is the payment's. */
public final class PaymentIdFilter implements c70.j_2<Object> {
    public final EntityId paymentId;

    public PaymentIdFilter(EntityId paymentId) {
        this.paymentId = paymentId;
    }

    @Override
    public boolean test(Object event) {
        return event instanceof PaymentResult && Objects.equals(((PaymentResult) event).id, paymentId);
    }
}
