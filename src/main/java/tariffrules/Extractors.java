package tariffrules;

import java.util.function.Function;

import app.api.PaymentMethod2;

import domain.DocumentRequirement;

/**
 * The keys the tariff filter compares by; kind picks the key: 3 a document's type, 5 a payment
 * method's type.
 */
public final class Extractors implements Function<Object, Object> {
    public final int kind;

    public Extractors(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object o) {
        switch (kind) {
            case 3:
                return ((DocumentRequirement) o).type;
            default:
                return ((PaymentMethod2) o).paymentMethodType;
        }
    }
}
