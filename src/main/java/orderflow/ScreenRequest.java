package orderflow;

import ordering.OrderContext;

/**
 * Which follow-up screen of the booking screen to open, for the order's context: kind 1 the
 * payment method list, 2 the waypoint editor, 3 the address picker in mode. As the flow's factory
 * it builds the waypoint editor's controller (the stops of the order's route) and the address
 * picker's.
 */
public class ScreenRequest implements java.util.function.Supplier {
    public final OrderNavigator navigator;
    public final OrderContext context;
    public final int kind;
    public final Object mode;

    public ScreenRequest(OrderNavigator navigator, OrderContext context, int kind) {
        this.navigator = navigator;
        this.context = context;
        this.kind = kind;
        this.mode = null;
    }

    public ScreenRequest(OrderNavigator navigator, OrderContext context, Object mode) {
        this.navigator = navigator;
        this.context = context;
        this.kind = 3;
        this.mode = mode;
    }

    @Override
    public Object get() {
        if (kind == 3) {
            // The address picker, on the route's point at the mode's index (a new one past the end); a mode with no index
            // opens on the route's pickup (type 3) or its destination; its header names the point (0 pickup, 1 destination, 2 stop).
            picker.AddressPickerMode pickerMode = (picker.AddressPickerMode) mode;
            int index = pickerMode.index >= 0 ? pickerMode.index : pickerMode.type == 3 ? 0 : ((java.util.ArrayList) context.route.items).size() - 1;
            return new app.filter2.PickupPresenter((app.services.ServiceProvider) navigator.provider,
                    context.route.getPoint(index) == null ? null : context.route.getPoint(index).waypoint, app.places.PlaceKind.values()[pickerMode.type == 3 ? 0 : pickerMode.type]);
        }
        if (kind == 1) {
            // The payment method list: a checkout over the order's region, in the pickup's zone.
            app.order2.CheckoutRouter router = new app.order2.CheckoutRouter((amount, category) -> null);
            // The tariffs matched: the order's service class's first among the quote's, the one its row shows.
            Object vehicleClass = ((java.util.Optional) bytes.ByteUtils.valueOf(context.serviceClass)).orElse(null);
            Object tariffId = null;
            quote.QuoteState quoteState = (quote.QuoteState) bytes.ByteUtils.valueOf(context.quote);
            if (quoteState != null && quoteState.tariffs != null) {
                for (Object tariff : quoteState.tariffs) {
                    if (tariffId == null && vehicleClass != null && vehicleClass.equals(((app.api.Tariff) tariff).vehicleType)) {
                        tariffId = ((app.api.Tariff) tariff).id;
                    }
                }
            }
            router.tariffFilter = java.util.Optional.of(new app.tariffs.TariffFilter(tariffId, null));
            router.paymentSelection = context.paymentMethods;
            router.cardIds = context.cardIds;
            router.selectedCards = context.selectedCards;
            router.savedCards = orderhelpers.OrderHelpers.getTariffIds(context);
            router.regionData = new app.region.RegionData(orders.OrderRegions.regionState(context).info,
                    app.util4.GeoUtils.toLatLngOf(app.order2.OrderCreation.detailsOf(context).waypoints.get(0)));
            return new app.ui.factory.LayerFactory(new app.ui.factory.ScreenProviderHost(navigator.provider), router, 1).get();
        }
        if (kind != 2) {
            throw new IllegalStateException("ScreenRequest kind " + kind + " builds no screen of its own");
        }
        z60.l changes = (z60.l) context.route.owner;
        return new app.ui.factory.LayerFactory(new app.ui.factory.ScreenProviderHost(navigator.provider),
                new stops.StopsModel(context.route, changes, changes), 2).get();
    }
}
