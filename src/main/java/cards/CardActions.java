package cards;

import paymentaccounts.PaymentAccounts;

/**
 * The actions on payment cards, over the payment accounts they come from.
 */
public final class CardActions {
    public final PaymentAccounts source;

    public CardActions(PaymentAccounts source) {
        this.source = source;
    }
}
