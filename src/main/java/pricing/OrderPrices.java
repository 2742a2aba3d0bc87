package pricing;

import android.os.Handler;
import android.os.Looper;

import app.api.OrderDetails;
import app.api.PrepareOrderCustomerRequest;
import app.api.PrepareOrderCustomerResponse;
import app.api.PrimaryCustomerOrderDetails;
import app.api.TripEstimation;
import app.core2.OrderApi;
import app.model.Measurement;

import java.util.ArrayList;

import ordering.OrderContext;

import quote.QuoteState;

/**
 * The order's prices as the server gives them: asking prepares the order (its route and pickup
 * time) and the server's estimate of each tariff becomes the order's quote, on the main thread.
 */
public final class OrderPrices implements PriceApi {
    /** The order priced: set once the order is made over its price updater. */
    public OrderContext order;
    public final OrderApi api;

    public OrderPrices(OrderApi api) {
        this.api = api;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void requestPrices() {
        OrderDetails details = app.order2.OrderCreation.detailsOf(order);
        PrepareOrderCustomerRequest prepare = new PrepareOrderCustomerRequest();
        prepare.primaryCustomerOrderDetails = new PrimaryCustomerOrderDetails();
        prepare.primaryCustomerOrderDetails.waypoints = details.waypoints;
        prepare.primaryCustomerOrderDetails.pickupTime = details.pickupTime;
        prepare.primaryCustomerOrderDetails.timezoneOffset = details.timezoneOffset;
        prepare.measurement = Measurement.METRIC;
        api.prepareOrder(prepare).h(new Handler(Looper.getMainLooper())::post).subscribe(reply -> {
            PrepareOrderCustomerResponse prepared = (PrepareOrderCustomerResponse) reply;
            ArrayList tariffIds = new ArrayList();
            if (prepared.orderPreparationData != null && prepared.orderPreparationData.allTariffsTripEstimations != null) {
                for (TripEstimation estimation : prepared.orderPreparationData.allTariffsTripEstimations) {
                    tariffIds.add(estimation.tariffId);
                }
            }
            order.quote.onNext(new QuoteState(prepared, tariffIds, new QuoteState.Details(new QuoteState.Settings(null, null))));
        }, error -> functions.Functions.ON_ERROR.accept((Throwable) error));
    }
}
