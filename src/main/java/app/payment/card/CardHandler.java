package app.payment.card;

import java.util.List;

import app.payment7.PaymentOptions;

/**
 * The card form's mappers, one per kind: 0 takes the results of a submission as the list of
 * attempts; 1 makes the payment options from the loaded payment accounts.
 */
public final class CardHandler implements c70.i_2<Object, Object> {
    public final AddCreditCardController presenter;
    public final int kind;

    public CardHandler(AddCreditCardController presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object apply_2(Object value) {
        if (kind == 1) {
            return new PaymentOptions((List) value);
        }
        return (List) value;
    }
}
