/*
 * Maps a value to the CardManager's handling for one CardContext, by kind. Kinds 0 and 1 both read
 * an ApiPaymentAccountEvent and pass its account id and info to handleAccount; any other kind
 * takes a PaymentCardItem and passes its connection manager's scheduler list, an ItemSupplier
 * built from the manager, item and context, and the item itself to the manager's
 * ColorDrawStrategy.
 */
package app.core2;

import java.util.List;

import api.ApiPaymentAccountEvent;
import app.payment4.PaymentCardItem;
import app.connect.ClientConnectionManager;
import app.drawing.ColorDrawStrategy;
import app.factory.ItemSupplier;

public final class ResponseMapper implements c70.i_2 {
    public final int kind;
    public final CardManager manager;
    public final CardContext context;

    public ResponseMapper(CardManager manager, CardContext context, int kind) {
        this.kind = kind;
        this.manager = manager;
        this.context = context;
    }

    @Override // c70.i_2
    public final Object apply_2(Object obj) {
        switch (this.kind) {
            case 0:
                ApiPaymentAccountEvent event = (ApiPaymentAccountEvent) obj;
                return this.manager.handleAccount(event.accountId, event.info, this.context);
            case 1:
                ApiPaymentAccountEvent event2 = (ApiPaymentAccountEvent) obj;
                return this.manager.handleAccount(event2.accountId, event2.info, this.context);
            default:
                PaymentCardItem paymentCardItem = (PaymentCardItem) obj;
                CardManager cardManager = this.manager;
                return ((ColorDrawStrategy) cardManager.drawStrategy).handle((List) ((ClientConnectionManager) paymentCardItem.a).scheduler, new ItemSupplier(cardManager, paymentCardItem, this.context, 12), paymentCardItem);
        }
    }
}
