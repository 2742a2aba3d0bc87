package app.core2;

import java.util.List;
import java.util.Optional;

import app.api.ApiFee;
import app.api.ApiFeeValue;
import app.model.Amount;
import app.payment4.PaymentCardItem;
import payment.route.PaymentSelection;

/**
 * The top-up side of the wallet: the top-up options by account as the server last sent them, and
 * the fee of a top-up, from the transactional fee of the account it pays with (a fixed part plus a
 * percent of the amount).
 */
public final class TopUpService {
    /** The options, as they change. */
    public final Source source = new Source();
    /** The mobile-money accounts' store (the top-up screen's mobile-money source reads it too). */
    public s50.f_2 accounts;

    /**
     * The fee of topping up amount with the selection: the fee of the card's account, or for
     * mobile money of the account kept for the method's gateway (MobileMoneyMapper 1); empty
     * without an amount or a fee.
     */
    public z60.s_2 calculate(PaymentSelection selection, Amount amount, PaymentCardItem card) {
        if (amount == null || amount.value == null || selection == null || selection.gatewayGroup == null) {
            return z60.s_2.f(Optional.empty());
        }
        io.reactivex.rxjava3.core.Maybe<Object> fee = card != null ? z60.g_2.m(((app.connect.ClientConnectionManager) card.a).listener)
                : !MOBILE_MONEY.contains(selection.status) ? z60.g_2.m(null)
                : selection.gatewayGroup.findGateway((app.api.PaymentType) payment.PaymentMethods.cardTypeByMethod.get(selection.status), selection.method)
                        .flatMapMaybe(id -> z60.g_2.from(new MobileMoneyMapper(new app.holder.DispatchHolder(accounts.get(), 16), 1).apply_2(id)));
        return z60.s_2.of(fee.map(found -> feeOf((ApiFee) found, amount)).defaultIfEmpty(Optional.empty()));
    }

    /** The mobile-money methods (paid with the account kept for their gateway). */
    public static final List<Object> MOBILE_MONEY = List.of(app.api.PaymentMethod.BY_MTN, app.api.PaymentMethod.BY_MPESA, app.api.PaymentMethod.BY_ORANGE_MONEY);

    /** The fee's first value on amount, in its currency; empty for a fee with no value. */
    private static Object feeOf(ApiFee fee, Amount amount) {
        if (fee.values == null || fee.values.isEmpty()) {
            return Optional.empty();
        }
        ApiFeeValue value = (ApiFeeValue) fee.values.get(0);
        return Optional.of(new Amount(value.amount + Math.round(amount.value * value.percent / 100.0d), amount.currency));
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
