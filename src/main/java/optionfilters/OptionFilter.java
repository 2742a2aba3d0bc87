package optionfilters;

import java.util.function.Predicate;

import paymentoptions.PaymentOption;

/** Kind 28: keeps the payment options that name a payment method. */
public final class OptionFilter implements Predicate<Object> {
    public final int kind;

    public OptionFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object option) {
        return ((PaymentOption) option).method != null;
    }
}
