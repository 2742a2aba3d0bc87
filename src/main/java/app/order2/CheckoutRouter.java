package app.order2;

import java.util.ArrayList;
import java.util.Optional;

import app.region.RegionData;
import app.session.Category;
import app.session.PaymentSession;
import kotlin.jvm.functions.Function2;

/**
 * The checkout that its screens share: the tariff filter and region the order is placed in, the
 * gateways its tariffs take (savedCards: what the payment list matches the saved cards against and the card form adds to), whether the tariffs are read for now or for a pre-order, the payment chosen so far
 * (empty until one is chosen), and the payment selection: the order's methods, which the screens
 * follow and post to. It is the order's payment session: its payment state is what the loader
 * gives for an amount and a category.
 */
public final class CheckoutRouter extends PaymentSession {
    public Optional<Object> tariffFilter = Optional.empty();
    public RegionData regionData;
    public boolean availabilityFlag;
    public Object payment = Optional.empty();
    public ArrayList savedCards = new ArrayList();
    /** The order's payment methods (a list), as the screens follow them. */
    public ordering.OrderValue paymentSelection = new ordering.OrderValue();
    /** The order's card: the gateways it is paid through (a card's id is its gateway's, as the order's card checks read it). */
    public ordering.OrderValue cardIds = new ordering.OrderValue();
    /** The card chosen: its accounts' ids (the order's selected cards, emptied with its card ids). */
    public ordering.OrderValue selectedCards = new ordering.OrderValue();

    public CheckoutRouter(Function2<Long, Category, Object> loader) {
        super(loader);
    }

    /**
     * Posts an update of the payment selection: a method chosen from those shown (SelectionUpdate 14) is the order's method; a
     * card chosen with it (its accounts' ids, the selection) is the order's selected card and its card: its accounts' gateways.
     */
    @SuppressWarnings("unchecked")
    public void post(Object update) {
        updates.SelectionUpdate chosen = (updates.SelectionUpdate) update;
        if (chosen.selection != null && ((app.api.PaymentMethod2) chosen.value).paymentMethodType == app.api.PaymentType.CREDIT_CARD) {
            ArrayList gateways = new ArrayList();
            for (Object owner : ((app.flow3.EntryStore) com.lanviren.taxi.customer.application.PassengerApp.from(app.core.AppContext.application()).appModule.coreComponent.paymentHolder().second).allEntries()) {
                for (Object account : (java.util.Collection) owner) {
                    app.connect.ClientConnectionManager result = ((app.payment4.PaymentCardItem) account).result;
                    if (((java.util.Collection) chosen.selection).contains(result.log) && !gateways.contains(result.gatewayId)) {
                        gateways.add(result.gatewayId);
                    }
                }
            }
            cardIds.set(gateways);
            selectedCards.set(new ArrayList((java.util.Collection) chosen.selection));
        }
        paymentSelection.set(java.util.Collections.singletonList(chosen.value));
    }
}
