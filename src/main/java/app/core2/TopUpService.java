package app.core2;

import java.util.List;
import java.util.Optional;

import app.api.ApiFeeValue;
import app.model.Amount;
import app.payment4.PaymentCardItem;
import payment.route.PaymentSelection;

/**
 * The top-up side of the wallet: the top-up options by account as the server last sent them, and
 * the fee of a top-up, from the merchant's fee (a fixed part plus a percent of the amount).
 */
public final class TopUpService {
    /** The options, as they change. */
    public final Source source = new Source();

    /** The fee of topping up amount with the selection (the card plays no part): empty without an amount or a fee. */
    public z60.s_2 calculate(PaymentSelection selection, Amount amount, PaymentCardItem card) {
        if (amount == null || amount.value == null || selection == null || selection.gatewayGroup == null) {
            return z60.s_2.f(Optional.empty());
        }
        List fees = selection.gatewayGroup.fees;
        if (fees.isEmpty() || !(fees.get(0) instanceof ApiFeeValue)) {
            return z60.s_2.f(Optional.empty());
        }
        ApiFeeValue fee = (ApiFeeValue) fees.get(0);
        long value = fee.amount + Math.round(amount.value * fee.percent / 100.0d);
        return z60.s_2.f(Optional.of(new Amount(value, amount.currency)));
    }

    /** Where the options are kept and observed. */
    public static final class Source {
        public final y70.b_2 values = y70.b_2.I();

        public z60.l observe() {
            return values;
        }

        public void update(Object options) {
            values.onNext(options);
        }
    }
}
