/*
 * Handles events for an OrderStatusTracker, with type choosing which event the one-argument accept
 * handles. Most cases first call updateState, so stateCode follows the orders held now. Only when
 * stateCode is then 1, or 1 or 2 for payment details, do they hand the main presenter a task
 * through postAfterLoad. Other cases edit the tracker's order list or pinned order, or map a
 * closing presenter's backAction to a state. test reports whether a payment order id is stored,
 * and the two-argument accept saves the active screen's transition as the pending request.
 */
package checkout;

import c70.j_2;

import java.util.Objects;
import java.util.Optional;

import app.flow2.DispatchRunnable;

import storage.KeyValueStore;

import app.filter2.MainPresenter;

import tasks.PresenterTask;

import checkout.prefs.PaymentOrderSettings;

import app.api.OrderDetails;

import app.order.ActiveTripPresenter;

import payment.route.PaymentDetails;

import pending.PendingItem;

import incoming.IncomingPayload;

import orders.CardSource;

import presentation.Presenter;

import c70.f_2;
import c70.b_2;

public final class OrderEventHandler implements f_2, b_2, j_2 {
    /**
     * Picks the branch of the one-argument accept; 3 and any value above 9 fall to the
     * payment-details branch.
     */
    public final int type;
    public final OrderStatusTracker owner;

    public OrderEventHandler(OrderStatusTracker statusTracker, int type) {
        this.type = type;
        this.owner = statusTracker;
    }

    @Override
    public final void accept(Object obj) {
        int type = this.type;
        OrderStatusTracker statusTracker = this.owner;
        switch (type) {
            case 0:
                String str = (String) obj;
                // updateState runs before the check, so the decision uses the current orders; with
                // state 1 the code takes DeliveryOpenTask's promo-code path.
                statusTracker.updateState();
                if (statusTracker.stateCode == 1) {
                    MainPresenter presenter = statusTracker.host;
                    statusTracker.postAfterLoad(new DeliveryOpenTask(presenter, str, 1));
                    break;
                }
                break;
            case 1:
                statusTracker.updateState();
                if (statusTracker.stateCode == 1) {
                    MainPresenter presenter = statusTracker.host;
                    // Throws NullPointerException before anything is posted if the tracker has no
                    // host.
                    Objects.requireNonNull(presenter);
                    statusTracker.postAfterLoad(new DispatchRunnable(presenter, 19));
                    return;
                }
                return;
            case 2:
                // With the list emptied, updateState sets state 1 when nothing is pinned; a pinned
                // order only moves the state, to 3, when its status is in reviewStatuses.
                statusTracker.orders.clear();
                statusTracker.updateState();
                break;
            case 4:
                BaseOrderPresenter baseOrderPresenter = (BaseOrderPresenter) obj;
                NavigationAction navigationAction = baseOrderPresenter.backAction;
                if (navigationAction != null) {
                    // Ordinals follow NavigationAction's order: NONE and BACK give 1, EXIT gives
                    // 5, RECREATE_ORDER gives 1 and may repost the last order, PICKUP_LOCATION
                    // gives 1.
                    switch (navigationAction.ordinal()) {
                        case 0:
                        case 1:
                            statusTracker.setState(1);
                            return;
                        case 2:
                            statusTracker.setState(5);
                            break;
                        case 3:
                            // setState(1) comes first; updateState may then move the state again
                            // from the orders held, and the last order is posted only if the state
                            // is still 1.
                            statusTracker.setState(1);
                            if (baseOrderPresenter instanceof ActiveTripPresenter) {
                                OrderDetails lastOrder = ((ActiveTripPresenter) baseOrderPresenter).lastOrder;
                                statusTracker.updateState();
                                if (statusTracker.stateCode == 1) {
                                    MainPresenter presenter = statusTracker.host;
                                    statusTracker.postAfterLoad(new PresenterTask(1, presenter, lastOrder));
                                    return;
                                }
                            }
                            break;
                        case 4:
                            statusTracker.setState(1);
                            return;
                        default:
                            return;
                    }
                } else {
                    // A presenter with a null back action only has the state recomputed.
                    statusTracker.updateState();
                    return;
                }
                break;
            case 5:
                Optional optional = (Optional) obj;
                statusTracker.getClass();
                // An empty Optional gives a null item, which is still posted in a PresenterTask
                // when the state is 1.
                PendingItem pendingItem = (PendingItem) optional.orElse(null);
                statusTracker.updateState();
                if (statusTracker.stateCode == 1) {
                    MainPresenter presenter = statusTracker.host;
                    statusTracker.postAfterLoad(new PresenterTask(2, presenter, pendingItem));
                    return;
                }
                return;
            case 6:
                statusTracker.onOrderUpdated((CardSource) obj);
                return;
            case 7:
                CardSource order = (CardSource) obj;
                // Only an order that was in the list changes anything; clearing the pinned
                // reference too keeps updateState from falling back to the removed order.
                if (statusTracker.orders.remove(order)) {
                    if (order == statusTracker.pinnedOrder) {
                        statusTracker.pinnedOrder = null;
                    }
                    statusTracker.updateState();
                    return;
                }
                return;
            case 8:
                IncomingPayload payload = (IncomingPayload) obj;
                statusTracker.updateState();
                if (statusTracker.stateCode == 1) {
                    MainPresenter presenter = statusTracker.host;
                    statusTracker.postAfterLoad(new PresenterTask(3, presenter, payload));
                    return;
                }
                return;
            case 9:
                String str2 = (String) obj;
                statusTracker.updateState();
                if (statusTracker.stateCode == 1) {
                    MainPresenter presenter = statusTracker.host;
                    statusTracker.postAfterLoad(new DeliveryOpenTask(presenter, str2, 0));
                    return;
                }
                return;
            default:
                // The payment details are copied into a new PaymentDetails with the same four
                // fields, which is posted when the state is 1 or 2.
                PaymentDetails paymentDetails = (PaymentDetails) obj;
                PaymentOrderSettings criptoManager = statusTracker.prefs;
                String description = paymentDetails.description;
                KeyValueStore config = criptoManager.config;
                String x = config.getString("PAYMENT_ORDER_KEY", null);
                // description.equals throws NullPointerException on a null description whenever a
                // PAYMENT_ORDER_KEY value is stored.
                if (x != null && description.equals(x)) {
                    config.getString("PAYMENT_ORDER_ID", null);
                }
                PaymentDetails paymentDetails2 = new PaymentDetails(paymentDetails.label, paymentDetails.kind, paymentDetails.code, paymentDetails.description);
                statusTracker.updateState();
                int state = statusTracker.stateCode;
                if (state == 1 || state == 2) {
                    MainPresenter presenter = statusTracker.host;
                    statusTracker.postAfterLoad(new PresenterTask(4, presenter, paymentDetails2));
                    return;
                }
                return;
        }
    }

    @Override
    public final boolean test(Object obj) {
        // True exactly when the payment order settings hold a PAYMENT_ORDER_ID value; obj is not
        // read.
        String x = this.owner.prefs.config.getString("PAYMENT_ORDER_ID", null);
        return x != null;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        OrderStatusTracker statusTracker = this.owner;
        // Neither argument is read; with no active screen, pendingRequest keeps its old value.
        Presenter dialogController = statusTracker.activeScreen;
        if (dialogController != null) {
            statusTracker.pendingRequest = dialogController.currentTransition();
        }
    }
}
