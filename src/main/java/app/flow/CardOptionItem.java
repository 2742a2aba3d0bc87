package app.flow;

import app.api.PaymentMethod2;
import app.payment4.PaymentCardItem;

/**
 * A saved card's row of the payment choice list: the card, its method, whether it must be
 * submitted again, whether it is selected and whether it is disabled (a card that cannot pay now).
 */
public final class CardOptionItem extends PaymentMethodOption {
    public final PaymentCardItem card;
    public final PaymentMethod2 paymentMethod;
    public final boolean needResubmit;
    public final boolean selected;
    public final boolean disabled;

    public CardOptionItem(PaymentCardItem card, PaymentMethod2 paymentMethod, boolean needResubmit, boolean selected, boolean disabled) {
        super(PaymentMethod.CREDIT_CARD);
        this.card = card;
        this.paymentMethod = paymentMethod;
        this.needResubmit = needResubmit;
        this.selected = selected;
        this.disabled = disabled;
    }
}
