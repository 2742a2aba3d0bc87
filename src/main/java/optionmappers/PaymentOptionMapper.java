package optionmappers;

import java.util.function.Function;

import paymentoptions.PaymentOption;

/**
 * A mapping of the booking screen's payment options, by kind. Kind 11 gives an option's payment
 * method.
 */
public final class PaymentOptionMapper implements Function<Object, Object> {
    public final Object owner;
    public final int kind;

    public PaymentOptionMapper(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 11:
                return ((PaymentOption) value).method;
            default:
                throw new IllegalStateException("No option mapping of kind " + kind);
        }
    }
}
