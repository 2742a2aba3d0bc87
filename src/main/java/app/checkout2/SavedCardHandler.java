/*
 * Callbacks for SavedCardPresenter, chosen by kind. apply_2 receives the tuple of payment types
 * and current route. When credit card is among the types, it joins l.v of the tuple with
 * card-store changes that are mapped back to that same tuple. accept kind 1 builds the sorted
 * method list from each tuple. Other kinds take the add-card result and, unless the card is still
 * pending, select that card and close the screen.
 */
package app.checkout2;

import app.api.PaymentMethod2;
import app.api.PaymentType;
import app.cardresult.AddCreditCardResult;
import app.flow3.EntryStore;
import app.order.ui.AddCardCommand;
import app.order.ui.PaymentTypeInfo;
import app.payment.card.AddCreditCardController;
import app.payment4.PaymentCardItem;
import app.route.RouteEntry;
import app.tuples.ResultTuple;
import app.util4.SortedCollection;
import b5.h_2;
import c70.i_2;
import com.google.android.gms.internal.measurement.b4_2;
import flowcontrol.RxMapper;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import m70.h0_2;
import z60.l;

public final class SavedCardHandler implements c70.f_2, i_2 {
    public final int kind;
    public final SavedCardPresenter presenter;

    public SavedCardHandler(SavedCardPresenter savedCardPresenter, int i) {
        this.kind = i;
        this.presenter = savedCardPresenter;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 1:
                ResultTuple resultTuple = (ResultTuple) obj;
                // The second slot holds the offered PaymentType values; the third holds the
                // RouteEntry whose route decides which method counts as selected.
                Collection collection = (Collection) resultTuple.second;
                RouteEntry routeEntry = (RouteEntry) resultTuple.third;
                h_2 comparator = new h_2(2);
                AbstractCollection sortedCollection = new SortedCollection(comparator);
                Iterator it = collection.iterator();
                SavedCardPresenter savedCardPresenter = this.presenter;
                while (it.hasNext()) {
                    PaymentType paymentType = (PaymentType) it.next();
                    PaymentMethod2 paymentMethod2 = new PaymentMethod2(paymentType);
                    boolean isSelected = b4_2.h(paymentMethod2, new PaymentMethod2(routeEntry.route));
                    int ordinal = paymentMethod2.paymentMethodType.ordinal();
                    List items;
                    // Follows the same row rules as PaymentMethodPresenter.showPaymentMethods,
                    // with two differences: only ordinals 0 and 7 give single rows here, and the
                    // checked card is matched against the route's details rather than the router.
                    if (ordinal == 1) {
                        ArrayList cards = savedCardPresenter.savedCards;
                        if (cards != null) {
                            Collection allEntries = ((EntryStore) savedCardPresenter.paymentController.second).allEntries();
                            if (allEntries.isEmpty()) {
                                items = Collections.singletonList(new PaymentTypeInfo(null, paymentMethod2, isSelected, false, false));
                            } else {
                                ArrayList cardItems = new ArrayList();
                                for (Collection collection2 : (Collection<Collection>) allEntries) {
                                    PaymentCardItem next = (PaymentCardItem) collection2.iterator().next();
                                    String displayName = next.displayName();
                                    PaymentCardItem findAccepted = savedCardPresenter.paymentController.findAccepted(displayName, cards);
                                    boolean isAccepted = findAccepted != null;
                                    boolean isMissing = !isAccepted;
                                    boolean isPending = isAccepted && findAccepted.isPending();
                                    // A route without details passes null as the list to match; a
                                    // route with details passes a one-item list holding its result
                                    // log.
                                    cardItems.add(new PaymentTypeInfo(next, paymentMethod2, isAccepted && isSelected && savedCardPresenter.paymentController.hasAcceptedMatch(displayName, routeEntry.details == null ? null : Collections.singletonList(routeEntry.details.result.log)) && !isPending, isMissing, isPending));
                                }
                                items = cardItems;
                            }
                        } else {
                            items = Collections.EMPTY_LIST;
                        }
                    } else if (ordinal == 0 || ordinal == 7) {
                        items = Collections.singletonList(new PaymentTypeInfo(null, paymentMethod2, isSelected, false, false));
                    } else {
                        items = Collections.EMPTY_LIST;
                    }
                    sortedCollection.addAll(items);
                }
                // The list is rebuilt and replaced for each tuple, so every card-store change
                // redraws all rows.
                savedCardPresenter.updateState(AddCardCommand.SHOW_PAYMENTS, sortedCollection);
                return;
            default:
                AddCreditCardController addCreditCardController = (AddCreditCardResult) obj;
                // A still-pending card leaves the selection and the screen untouched. Otherwise
                // the card becomes the selected credit card route, both here and in the payment
                // repository state, and the screen closes.
                if (!addCreditCardController.acceptedAttempt.isPending()) {
                    RouteEntry routeEntry2 = new RouteEntry(PaymentType.CREDIT_CARD, addCreditCardController.acceptedAttempt);
                    SavedCardPresenter savedCardPresenter2 = this.presenter;
                    savedCardPresenter2.selectedCard = routeEntry2;
                    savedCardPresenter2.paymentFlow.paymentRepository.state.selectedRoute = routeEntry2;
                    savedCardPresenter2.finish();
                    return;
                }
                return;
        }
    }

    @Override
    public final Object apply_2(Object obj) {
        ResultTuple resultTuple = (ResultTuple) obj;
        // Without CREDIT_CARD in the list, no card-store watch is set up and only l.v of the tuple
        // is returned.
        if (!((List) resultTuple.second).contains(PaymentType.CREDIT_CARD)) {
            return l.v(resultTuple);
        }
        // Card-store changes go through RxMapper 21 and then PaymentFlowMapper kind 0, which swaps
        // each change for this same tuple. accept kind 1 then redraws the list with the latest
        // cards.
        y70.h_2 changes = ((EntryStore) this.presenter.paymentController.second).store.changes;
        RxMapper rxMapper = new RxMapper(21);
        l cardUpdates = u9.i_2.v(new h0_2(changes, rxMapper, 3));
        PaymentFlowMapper paymentFlowMapper = new PaymentFlowMapper(resultTuple, 0);
        l mappedUpdates = u9.i_2.v(new h0_2(cardUpdates, paymentFlowMapper, 3));
        return l.h(l.v(resultTuple), mappedUpdates);
    }
}
