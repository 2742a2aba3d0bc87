/*
 * Turns a host object into one of its lazily held views, or converts a plain value, based on an
 * index fixed at construction. Indices 0 to 13 read from CustomerTripInfoActivity, 14 to 20 from
 * PaymentWithCodeActivity, 21 and 22 from CustomerCancelOrderActivity, and 25 and 26 from
 * CustomerTripsActivity. Any index outside 0 to 28 reads from PixDetailsActivity. Every view case
 * casts the input to an interface and then to a concrete activity, so an input of the wrong type
 * throws ClassCastException.
 */
package app.trip;

import tripinfo.TripInfoHost;

import com.lanviren.taxi.android.presentation.view.pix.PaymentWithCodeActivity;
import com.lanviren.taxi.android.presentation.view.pix.PixDetailsActivity;
import com.lanviren.taxi.customer.view.CustomerCancelOrderActivity;
import com.lanviren.taxi.customer.view.CustomerTripInfoActivity;
import com.lanviren.taxi.customer.view.CustomerTripsActivity;

import lazy.LazyValue;

import java.util.function.Function;

import app.tasks2.ActivitySwipeList;
import app.tasks2.RecyclerListScreen;
import app.tasks2.ViewSwipeList;
import app.customer.ui2.TripDistanceRow;
import app.customer.ui2.TripDurationRow;
import app.customer.ui2.TripInfoServiceTypeHolder;
import app.customer.ui2.TripInfoTimeAndDateHolder;
import app.form.BaseViewHolder;
import app.form.ImageIndicatorView;
import app.form.ImageViewWidget;
import app.form.MessageButton;
import app.form.PaymentAccountTitleView;
import app.form.TextAppearanceWidget;
import app.api.CancellationReason;
import app.events.CancelOrderAction;
import app.events.CancelOrderEvent;
import app.widget.ClickListener;
import app.ui.ValueBindable;
import app.screen4.CodeScreenContract;
import payment.route.GatewayRoute;
import app.selector.OrderHandler;
import list.items.ListContract;
import net.valsarex.SessionEvent;

/* Picks a lazily created view or value from its input, chosen by the selector index. */
public final class TripInfoSelector implements Function {
    /**
     * Picks the branch in apply; one instance always performs the same lookup.
     */
    public final int selector;

    public TripInfoSelector(int i) {
        this.selector = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.selector) {
            case 0:
                // Cases 0 to 13 expect a CustomerTripInfoActivity seen as a TripInfoHost.
                return (ViewSwipeList) ((LazyValue) ((CustomerTripInfoActivity) ((TripInfoHost) obj)).lazyMapView).getValue();
            case 1:
                return (TripDistanceRow) ((LazyValue) ((CustomerTripInfoActivity) ((TripInfoHost) obj)).tripDistanceRow).getValue();
            case 2:
                return (TripInfoTimeAndDateHolder) ((LazyValue) ((CustomerTripInfoActivity) ((TripInfoHost) obj)).tripTimeAndDateHolder).getValue();
            case 3:
                return (TripInfoServiceTypeHolder) ((LazyValue) ((CustomerTripInfoActivity) ((TripInfoHost) obj)).tripServiceTypeHolder).getValue();
            case 4:
                return (ViewSwipeList) ((LazyValue) ((CustomerTripInfoActivity) ((TripInfoHost) obj)).tripEntries).getValue();
            case 5:
                return (TripDurationRow) ((LazyValue) ((CustomerTripInfoActivity) ((TripInfoHost) obj)).tripDurationRow).getValue();
            case 6:
                return (BaseViewHolder) ((LazyValue) ((CustomerTripInfoActivity) ((TripInfoHost) obj)).extraPaymentSectionHolder).getValue();
            case 7:
                return (PaymentAccountTitleView) ((LazyValue) ((CustomerTripInfoActivity) ((TripInfoHost) obj)).extraPaymentTitleView).getValue();
            case 8:
                return (PaymentAccountTitleView) ((LazyValue) ((CustomerTripInfoActivity) ((TripInfoHost) obj)).creditCardTitleView).getValue();
            case 9:
                return (PaymentAccountTitleView) ((LazyValue) ((CustomerTripInfoActivity) ((TripInfoHost) obj)).extraPaymentValueView).getValue();
            case 10:
                return (PaymentAccountTitleView) ((LazyValue) ((CustomerTripInfoActivity) ((TripInfoHost) obj)).creditCardValueView).getValue();
            case 11:
                return (MessageButton) ((LazyValue) ((CustomerTripInfoActivity) ((TripInfoHost) obj)).chatButton).getValue();
            case 12:
                return (ImageIndicatorView) ((LazyValue) ((CustomerTripInfoActivity) ((TripInfoHost) obj)).callButton).getValue();
            case 13:
                return (PaymentAccountTitleView) ((LazyValue) ((CustomerTripInfoActivity) ((TripInfoHost) obj)).viewPaymentInfo).getValue();
            case 14:
                // Cases 14 to 20 expect a PaymentWithCodeActivity seen as a CodeScreenContract.
                return (PaymentAccountTitleView) ((LazyValue) ((PaymentWithCodeActivity) ((CodeScreenContract) obj)).labelValue).getValue();
            case 15:
                return (PaymentAccountTitleView) ((LazyValue) ((PaymentWithCodeActivity) ((CodeScreenContract) obj)).valueValue).getValue();
            case 16:
                return (TextAppearanceWidget) ((LazyValue) ((PaymentWithCodeActivity) ((CodeScreenContract) obj)).pixCodeValue).getValue();
            case 17:
                return (ImageViewWidget) ((LazyValue) ((PaymentWithCodeActivity) ((CodeScreenContract) obj)).pixCodeImage).getValue();
            case 18:
                return (ClickListener) ((LazyValue) ((PaymentWithCodeActivity) ((CodeScreenContract) obj)).pixCodeLabel).getValue();
            case 19:
                return (ValueBindable) ((LazyValue) ((PaymentWithCodeActivity) ((CodeScreenContract) obj)).copyPixCodeButton).getValue();
            case 20:
                return (TextAppearanceWidget) ((LazyValue) ((PaymentWithCodeActivity) ((CodeScreenContract) obj)).timerText).getValue();
            case 21:
                // Cases 21 and 22 expect a CustomerCancelOrderActivity seen as a SessionEvent.
                return (PaymentAccountTitleView) ((LazyValue) ((CustomerCancelOrderActivity) ((SessionEvent) obj)).cancelActionScreen).getValue();
            case 22:
                return (RecyclerListScreen) ((LazyValue) ((CustomerCancelOrderActivity) ((SessionEvent) obj)).lazyCustomerCancelListScreen).getValue();
            // Case 23 is the picked row's cancellation reason (the reasons list holds the server's reasons).
            case 23:
                // This is only a cast with no lookup, so a null input returns null.
                return (CancellationReason) obj;
            case 24:
                // Wraps the given text in a cancel event using CANCEL_ORDER_WITH_TEXT; a
                // non-String input throws ClassCastException.
                return new CancelOrderEvent(CancelOrderAction.CANCEL_ORDER_WITH_TEXT, (String) obj);
            case 25:
                // Cases 25 and 26 expect a CustomerTripsActivity seen as a ListContract.
                return (ActivitySwipeList) ((LazyValue) ((CustomerTripsActivity) ((ListContract) obj)).swipeListActivity).getValue();
            case 26:
                return (BaseViewHolder) ((LazyValue) ((CustomerTripsActivity) ((ListContract) obj)).viewHolder).getValue();
            case 27:
                // Cases 27 and 28 give the same result: the route's gateway field.
                return ((GatewayRoute) obj).gateway;
            case 28:
                return ((GatewayRoute) obj).gateway;
            default:
                // Covers negative indices and any index above 28; for example, 29 or -1 both read
                // rootValue from a PixDetailsActivity.
                return (PaymentAccountTitleView) ((LazyValue) ((PixDetailsActivity) ((OrderHandler) obj)).rootValue).getValue();
        }
    }
}
