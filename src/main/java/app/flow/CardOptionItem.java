package app.flow;

import app.api.PaymentMethod2;
import app.payment4.PaymentCardItem;

/**
 * A saved card's row of the payment choice list: the card, its method, whether it must be
 * submitted again, whether it is selected and whether it can be chosen.
 */
public final class CardOptionItem {
    public final PaymentCardItem card;
    public final PaymentMethod2 method;
    public final boolean needResubmit;
    public final boolean selected;
    public final boolean enabled;

    public CardOptionItem(PaymentCardItem card, PaymentMethod2 method, boolean needResubmit, boolean selected, boolean enabled) {
        this.card = card;
        this.method = method;
        this.needResubmit = needResubmit;
        this.selected = selected;
        this.enabled = enabled;
    }
}
