package b5;

import java.util.Comparator;

import app.api.PaymentType;
import app.order.ui.PaymentTypeInfo;

/**
 * Orders the payment rows of the payment method screens (kind 1: the payment methods, kind 2: the
 * saved cards' methods) by their payment type, in the type's declaration order; a row without a
 * type goes last. Rows of one type keep the order they came in.
 */
public final class h_2 implements Comparator<Object> {
    public final int kind;

    public h_2(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return Integer.compare(rank((PaymentTypeInfo) first), rank((PaymentTypeInfo) second));
    }

    private static int rank(PaymentTypeInfo row) {
        PaymentType type = row.paymentMethod == null ? null : row.paymentMethod.paymentMethodType;
        return type == null ? Integer.MAX_VALUE : type.ordinal();
    }
}
