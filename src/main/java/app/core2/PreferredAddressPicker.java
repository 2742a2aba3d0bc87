package app.core2;

import java.util.Optional;
import java.util.function.BinaryOperator;

import app.model.Amount;

/**
 * Reduction step over amounts. With an empty currency it always keeps the first amount.
 */
public final class PreferredAddressPicker implements BinaryOperator {
    public final Optional currency;

    public PreferredAddressPicker(Optional currency) {
        this.currency = currency;
    }

    @Override // java.util.function.BiFunction
    public final Object apply(Object obj, Object obj2) {
        Amount amount = (Amount) obj;
        Amount amount2 = (Amount) obj2;
        // With both amounts in the wanted currency, 5 and -3 give -3, while 5 and 3 give 5. Equal
        // values keep the first.
        Optional optional = this.currency;
        // takes the second amount only if it is in the wanted currency and the first is not, or it is a lower negative value
        return (!optional.isPresent() || amount2.currency != optional.get() || (amount.currency == optional.get() && (amount2.value >= 0 || amount2.value >= amount.value))) ? amount : amount2;
    }
}
