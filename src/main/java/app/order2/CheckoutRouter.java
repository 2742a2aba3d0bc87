package app.order2;

import java.util.ArrayList;
import java.util.Optional;

import app.region.RegionData;
import app.session.Category;
import app.session.PaymentSession;
import kotlin.jvm.functions.Function2;

/**
 * The checkout that its screens share: the tariff filter and region the order is placed in, the
 * saved cards, whether the tariffs are read for now or for a pre-order, and the payment
 * selection, whose updates the screens follow and post to. It is the order's payment session: its
 * payment state is what the loader gives for an amount and a category.
 */
public final class CheckoutRouter extends PaymentSession {
    public Optional<Object> tariffFilter = Optional.empty();
    public RegionData regionData;
    public boolean availabilityFlag;
    public ArrayList savedCards = new ArrayList();
    public final Selection paymentSelection = new Selection();

    public CheckoutRouter(Function2<Long, Category, Object> loader) {
        super(loader);
    }

    /** Posts an update of the payment selection. */
    public void post(Object update) {
        paymentSelection.updates.onNext(update);
    }

    /** The payment selection's updates, as they are posted. */
    public static final class Selection {
        public final y70.b_2 updates = y70.b_2.I();
    }
}
