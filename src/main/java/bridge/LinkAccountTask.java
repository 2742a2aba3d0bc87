package bridge;

import app.core2.PaymentAccountInteractor;
import app.model.Amount;
import app.model.EntityId;
import app.payment4.PaymentCardItem;

/**
 * The last step of linking a card to a top-up: the top-up's answer for the account, card and
 * amount goes on as the chain's result; reference names the order it was made for (null for none).
 */
public final class LinkAccountTask implements c70.i_2<Object, Object> {
    public final PaymentAccountInteractor interactor;
    public final EntityId accountId;
    public final PaymentCardItem cardItem;
    public final Amount amount;
    public final String reference;

    public LinkAccountTask(PaymentAccountInteractor interactor, EntityId accountId, PaymentCardItem cardItem, Amount amount, String reference) {
        this.interactor = interactor;
        this.accountId = accountId;
        this.cardItem = cardItem;
        this.amount = amount;
        this.reference = reference;
    }

    @Override
    public Object apply(Object answer) {
        return z60.s_2.f(answer);
    }
}
