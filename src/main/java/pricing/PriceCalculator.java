package pricing;

import java.util.List;

import app.api.PaymentType;
import app.api.Tariff;
import app.model.Amount;

/**
 * The price of a tariff from a quoted amount: the amount itself, marked with the tariff's code, when
 * the tariff takes the payment type; no price when it does not.
 */
public final class PriceCalculator {
    private PriceCalculator() {
    }

    /** The price for paying with paymentType, or with no type in particular when it is null. */
    public static Amount priceFor(Tariff tariff, Amount amount, PaymentType paymentType) {
        if (amount == null) {
            return null;
        }
        if (paymentType != null) {
            List<PaymentType> accepted = tariff.paymentTypes;
            if (accepted != null && !accepted.isEmpty() && !accepted.contains(paymentType)) {
                return null;
            }
        }
        Amount price = amount.copy();
        price.tariffCode = tariff.code;
        return price;
    }
}
