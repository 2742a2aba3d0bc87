package pricing;

import android.os.Handler;
import android.os.Looper;

import app.api.OrderDetails;
import app.api.PrepareOrderCustomerRequest;
import app.api.PrepareOrderCustomerResponse;
import app.api.RegionInfoRequest;
import app.api.RegionInfoResponse;
import app.api.Tariff;
import app.api.TripEstimation;
import app.model.AccountKey;
import app.zones.ZoneHelper;

import java.util.ArrayList;

import ordering.OrderContext;

import orders.OrderRegions;

import quote.QuoteState;

import regions.RegionState;

/**
 * The order's prices as the server gives them: asking looks up the region at the pickup (kept as
 * the order's region), then prepares the order (its route and pickup time); the server's estimate
 * of each tariff becomes the order's quote, with those of the region's tariffs, on the main thread.
 */
public final class OrderPrices implements PriceApi {
    /** The order priced: set once the order is made over its price updater. */
    public OrderContext order;
    public final app.orders.OrderClient api;

    public OrderPrices(app.orders.OrderClient api) {
        this.api = api;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void requestPrices() {
        OrderDetails details = app.order2.OrderCreation.detailsOf(order);
        RegionInfoRequest where = new RegionInfoRequest();
        where.point = app.util4.GeoUtils.toLatLngOf((app.model.Waypoint) details.waypoints.get(0));
        api.api.execute(where).h(new Handler(Looper.getMainLooper())::post).subscribe(region -> {
            OrderRegions.setRegionState(order, new RegionState(where.point == null ? null : app.geo.LatLngMapper.toLatLng(where.point), (RegionInfoResponse) region));
            prepare(details, where.point, (RegionInfoResponse) region);
        }, error -> functions.Functions.ON_ERROR.accept((Throwable) error));
    }

    @SuppressWarnings("unchecked")
    private void prepare(OrderDetails details, AccountKey pickup, RegionInfoResponse region) {
        PrepareOrderCustomerRequest prepare = tasks.TaskDispatcher.prepareRequest(details);
        api.prepareOrder(prepare).h(new Handler(Looper.getMainLooper())::post).subscribe(reply -> {
            PrepareOrderCustomerResponse prepared = (PrepareOrderCustomerResponse) reply;
            ArrayList tariffIds = new ArrayList();
            if (prepared.orderPreparationData != null && prepared.orderPreparationData.allTariffsTripEstimations != null) {
                for (TripEstimation estimation : prepared.orderPreparationData.allTariffsTripEstimations) {
                    tariffIds.add(estimation.tariffId);
                }
            }
            QuoteState quote = new QuoteState(prepared, tariffIds, new QuoteState.Details(new QuoteState.Settings(null, null)));
            quote.tariffs = new ArrayList();
            ArrayList options = pickup == null ? null : ZoneHelper.buildOptions(pickup, region);
            for (Object option : options == null ? new ArrayList() : options) {
                if (tariffIds.contains(((Tariff) option).id)) {
                    quote.tariffs.add(option);
                }
            }
            order.quote.onNext(quote);
        }, error -> functions.Functions.ON_ERROR.accept((Throwable) error));
    }
}
