package app.mappers;

import app.api.ApiPaymentOrder;
import app.api.ApiUpdateTopUpPaymentOrderMessage;
import app.api.PaymentStatus;

/**
 * The copy-code screen's steps over its order's updates: kind 6 maps an update to its payment
 * order; kind 7 lets through an order that is no longer being processed.
 */
public final class CodeMapper implements c70.i_2<Object, Object>, c70.j_2<Object> {
    public final int kind;

    public CodeMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object update) {
        return ((ApiUpdateTopUpPaymentOrderMessage) update).paymentOrder;
    }

    @Override
    public boolean test(Object order) {
        PaymentStatus status = ((ApiPaymentOrder) order).paymentOrderStatus;
        return status != null && status != PaymentStatus.PROCESSING && status != PaymentStatus.PROCESSING_3DS && status != PaymentStatus.VALIDATING_3DS;
    }
}
