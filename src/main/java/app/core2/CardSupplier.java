/*
 * Builds, each time get is called, a fresh chain of steps for one account, card item, amount and
 * optional reference. The chain starts from a looked-up value, or an empty Optional when there is
 * no reference, feeds it to a SessionOpenerTask and then to a LinkAccountTask, both built from the
 * interactor and the stored fields.
 */
package app.core2;

import app.checkout3.OrderItemFilter;

import java.util.Collections;
import java.util.Optional;
import java.util.function.Supplier;

import app.model.Amount;
import app.model.EntityId;

import tasks.TaskDispatcher;
import app.ride.SessionOpenerTask;
import bridge.LinkAccountTask;
import app.payment4.PaymentCardItem;
import app.connect.ClientConnectionManager;

import z60.s_2;

public final class CardSupplier implements Supplier {
    public final PaymentAccountInteractor interactor;
    public final EntityId accountId;
    public final PaymentCardItem cardItem;
    public final Amount amount;
    public final String reference;

    public CardSupplier(PaymentAccountInteractor interactor, EntityId accountId, PaymentCardItem cardItem, Amount amount, String reference) {
        this.interactor = interactor;
        this.accountId = accountId;
        this.cardItem = cardItem;
        this.amount = amount;
        this.reference = reference;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        PaymentAccountInteractor interactor = this.interactor;
        HttpRequest httpRequest = interactor.requests;
        EntityId entityId = (EntityId) ((ClientConnectionManager) this.cardItem.a).currentEndpoint;
        String str = this.reference;
        // With no reference the chain starts from an empty Optional and no load is made; otherwise
        // the card item's current endpoint id is loaded through the interactor's requests,
        // filtered by OrderItemFilter for that id, then passed to a TaskDispatcher with the
        // reference.
        s_2 existing = str == null ? s_2.f(Optional.empty()) : u9.i_2.w(new n70.i_2(u9.i_2.w(new n70.i_2(httpRequest.load(Collections.singletonList(entityId)).u(), new OrderItemFilter(entityId), 1)), new TaskDispatcher(29, httpRequest, str), 1));
        return u9.i_2.w(new n70.i_2(u9.i_2.w(new n70.i_2(existing, new SessionOpenerTask(interactor, this.accountId, this.cardItem, this.amount, 5), 0)), new LinkAccountTask(interactor, this.accountId, this.cardItem, this.amount, str), 0));
    }
}
