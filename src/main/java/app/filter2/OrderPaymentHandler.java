/*
 * One handler for TripPaymentPresenter that serves as callback, transformer and condition, with
 * `kind` picking the branch in each role. As a callback it passes chosen payment routes, payments
 * and order updates to the presenter, closes it, refreshes it, reports payment errors, or sets the
 * view's payment flags. As a transformer, kind 1 fills in a card route that has no card; other
 * kinds build and send a card pay-order request. As a condition it checks whether a value refers
 * to the presenter's own card source.
 */
package app.filter2;

import app.delegates.ServiceDelegate;

import app.order.ui.PaymentCommand;
import app.order.ui.TariffPrice;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

import app.model.Amount;
import app.model.EntityId;
import app.model.PaymentData;

import app.api.Payment;
import app.api.PayOrderRequest;
import app.api.PaymentType;
import app.payment4.PaymentCardItem;
import app.route.RouteEntry;
import app.dispatch13.DataHolder;
import logging.Logger2;
import app.callbacks.PaymentOptionsResolver;
import app.streams.errors.ErrorSource;
import app.dispatch10.Callback;
import conditions.ItemCondition;
import functions.Transformer;
import app.util4.AmountUtils;
import app.util4.CommonUtils;
import app.util4.KeyValuePair;
import orders.CardSource;

public final class OrderPaymentHandler implements Callback, Transformer, ItemCondition
{
    /**
     * The same field picks the branch in accept, apply and test. For example, kind 7 is handled in
     * test but falls to the default branch in accept and apply.
     */
    public final int kind;
    public final TripPaymentPresenter owner;

    public OrderPaymentHandler(final TripPaymentPresenter owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void accept(final Object o) {
        switch (this.kind) {
            case 0: {
                final RouteEntry choice = (RouteEntry) o;
                // Kind 0 ignores a null choice, but kind 11 passes any value on, null included.
                if (choice != null) {
                    this.owner.onPaymentSelected(choice);
                }
                return;
            }
            case 2: {
                this.owner.finish();
                return;
            }
            case 4: {
                final Throwable e = (Throwable) o;
                final TripPaymentPresenter presenter = this.owner;
                // Kinds 4 and 5 do the same thing: log the error, then show a payment error built
                // with the amount still due.
                presenter.log.error("Error on order payment: " + e.getMessage(), e);
                final Amount amount = presenter.cardSource.amountDue();
                presenter.dispatch(PaymentCommand.SHOW_PAYMENT_ERROR, new TariffPrice(amount, 2, null));
                return;
            }
            case 5: {
                final Throwable e = (Throwable) o;
                final TripPaymentPresenter presenter = this.owner;
                presenter.log.error("Error on order payment: " + e.getMessage(), e);
                final Amount amount = presenter.cardSource.amountDue();
                presenter.dispatch(PaymentCommand.SHOW_PAYMENT_ERROR, new TariffPrice(amount, 2, null));
                return;
            }
            case 6: {
                this.owner.refreshOrder();
                return;
            }
            case 8:
                this.owner.handlePayment((Payment) o);
                return;
            case 10:
                this.owner.updateOrder((CardSource) o);
                return;
            case 11:
                this.owner.onPaymentSelected((RouteEntry) o);
                return;
            default: {
                final List list = (List) o;
                final List cashOnly = Collections.singletonList(PaymentType.CASH);
                ArrayList available;
                if (list == null) {
                    available = new ArrayList<>();
                }
                else {
                    // Works on a copy, so the incoming list is not changed. removeAll drops every
                    // CASH entry.
                    available = new ArrayList<>(list);
                    if (CommonUtils.hasItems(cashOnly)) {
                        available.removeAll(cashOnly);
                    }
                }
                // Custom payments are enabled only if some non-cash type remains. For example,
                // [CASH, CREDIT_CARD] gives true, while [CASH] or null gives false.
                final Boolean customEnabled = !available.isEmpty();
                final TripPaymentPresenter presenter = this.owner;
                presenter.dispatch(PaymentCommand.ENABLE_CUSTOM_PAYMENTS, customEnabled);
                // The presenter keeps this result for one payment type and also sends it to the
                // view.
                final boolean applePay = presenter.applePayAvailable = available.contains(PaymentType.APPLE_PAY);
                presenter.dispatch(PaymentCommand.SHOW_APPLE_PAY_AVAILABLE, applePay);
                return;
            }
        }
    }

    @Override
    public Object apply(final Object o) {
        switch (this.kind) {
            case 1: {
                RouteEntry choice = (RouteEntry) o;
                // A card payment without a chosen card falls back to a default card, or to cash.
                if (choice.type == PaymentType.CREDIT_CARD && choice.details == null) {
                    final TripPaymentPresenter presenter = this.owner;
                    final ArrayList list = presenter.cardSource.paymentCards();
                    final PaymentCardItem card = presenter.cardSelector.pickCard(list);
                    // For example, with no pickable card the route becomes CASH with null details;
                    // with a card it stays CREDIT_CARD and carries that card.
                    choice = new RouteEntry(card == null ? PaymentType.CASH : choice.type, card);
                    // The card fallen back to is the total's route, as a card picked in its payment list is.
                    if (card != null) {
                        presenter.paymentFlow.paymentRepository.state.selectedRoute = choice;
                    }
                }
                return choice;
            }
            default: {
                // A missing pair becomes one with a null key and value, so the request then
                // carries a null card id and a null token.
                final KeyValuePair keyValuePair = (KeyValuePair) ((Optional) o).orElse(new KeyValuePair(null, null));
                final TripPaymentPresenter presenter = this.owner;
                final PaymentOptionsResolver paymentOptionsResolver = presenter.paymentOptionsResolver;
                final CardSource cardSource = presenter.cardSource;
                final EntityId cardId = (EntityId) keyValuePair.key;
                final String token = (String) keyValuePair.value;
                final ServiceDelegate delegate = paymentOptionsResolver.delegate;
                final EntityId orderId = cardSource.order().id;
                // The amount is chosen by AmountUtils.select from the order's cost and its amount
                // due.
                final Amount amount = AmountUtils.select(cardSource.cost(), cardSource.amountDue());
                final DataHolder holder = (DataHolder) delegate.target;
                final PayOrderRequest request = new PayOrderRequest();
                request.orderId = orderId;
                request.type = PaymentType.CREDIT_CARD;
                request.amount = amount;
                request.cardId = cardId;
                final PaymentData data = new PaymentData();
                data.token = token;
                try {
                    // If the token data fails to serialize, a wrapped error is returned and the
                    // pay request is never sent.
                    request.data = CommonUtils.serialize(data);
                }
                catch (IOException e) {
                    return Logger2.wrapError(new ErrorSource(e, 1));
                }
                return holder.client.api.payOrder(request);
            }
        }
    }

    @Override
    public boolean test(final Object o) {
        switch (this.kind) {
            case 7: {
                final KeyValuePair pair = (KeyValuePair) o;
                // Compares by identity against the presenter's card source, not by equals.
                return this.owner.cardSource == pair.key;
            }
            default: {
                final CardSource source = (CardSource) o;
                // Kinds other than 7 take a CardSource and compare it to the presenter's by
                // identity in the same way.
                return this.owner.cardSource == source;
            }
        }
    }
}
