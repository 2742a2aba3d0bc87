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
 * of each tariff becomes the order's quote, with those of the region's tariffs, and its classes'
 * prices the order's catalog (with whether demand is high), on the main thread.
 */
public final class OrderPrices implements PriceApi {
    /** The order priced: set once the order is made over its price updater (see price). */
    public OrderContext order;
    public final app.orders.OrderClient api;

    public OrderPrices(app.orders.OrderClient api) {
        this.api = api;
    }

    /** Prices the order from now on: its prices are asked for again at each refresh request it publishes. */
    public void price(OrderContext order) {
        this.order = order;
        io.reactivex.rxjava3.core.Observable.wrap(order.refreshRequest.changes).subscribe(request -> requestPrices(),
                error -> functions.Functions.ON_ERROR.accept((Throwable) error));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void requestPrices() {
        OrderDetails details = app.order2.OrderCreation.detailsOf(order);
        RegionInfoRequest where = new RegionInfoRequest();
        where.point = app.util4.GeoUtils.toLatLngOf(details.waypoints.get(0));
        api.api.execute(where).h(new Handler(Looper.getMainLooper())::post).subscribe(region -> {
            OrderRegions.setRegionState(order, new RegionState(where.point == null ? null : app.geo.LatLngMapper.toLatLng(where.point), (RegionInfoResponse) region));
            prepare(details, where.point, (RegionInfoResponse) region);
        }, error -> functions.Functions.ON_ERROR.accept((Throwable) error));
    }

    /** The quote's prices by service class: each class at its first tariff's estimate. */
    @SuppressWarnings("unchecked")
    private static app.tariffs.TariffCatalog catalogOf(QuoteState quote) {
        java.util.Map<app.serviceclass.ServiceClass, app.order.ui.TariffPrice> prices = new java.util.LinkedHashMap<>();
        for (Object option : quote.tariffs) {
            Tariff tariff = (Tariff) option;
            for (TripEstimation estimation : ((PrepareOrderCustomerResponse) quote.quote).orderPreparationData.allTariffsTripEstimations) {
                if (estimation.tariffId.equals(tariff.id)) {
                    prices.putIfAbsent(new app.serviceclass.ServiceClass(tariff.vehicleType), new app.order.ui.TariffPrice(estimation.cost, 1, tariff.name));
                }
            }
        }
        return new app.tariffs.TariffCatalog(prices);
    }

    @SuppressWarnings("unchecked")
    private void prepare(OrderDetails details, AccountKey pickup, RegionInfoResponse region) {
        PrepareOrderCustomerRequest prepare = tasks.TaskDispatcher.prepareRequest(details);
        api.prepareOrder(prepare).h(new Handler(Looper.getMainLooper())::post).subscribe(reply -> {
            PrepareOrderCustomerResponse prepared = (PrepareOrderCustomerResponse) reply;
            ArrayList tariffIds = new ArrayList();
            boolean highDemand = false;
            if (prepared.orderPreparationData != null && prepared.orderPreparationData.allTariffsTripEstimations != null) {
                for (TripEstimation estimation : prepared.orderPreparationData.allTariffsTripEstimations) {
                    tariffIds.add(estimation.tariffId);
                    // Demand is high where the server raised a price.
                    highDemand |= estimation.priceMultiplier != null && estimation.priceMultiplier > 1;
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
            order.highDemand.set(highDemand);
            order.notices.set(catalogOf(quote));
        }, error -> functions.Functions.ON_ERROR.accept((Throwable) error));
    }
}
