/*
 * Merges an address and route options into one trip request held in the delivery controller's
 * pager state. Case 0 starts from the ride request and every other case from the delivery request.
 * Each branch wraps the stored request in a new TripRequest and returns whatever applyAddress
 * makes of it with the given address and options.
 */
package app.filter2;

import java.util.function.BiFunction;

import app.api.ApiAddress;
import app.route.PagerState;
import app.route.RouteOptions;
import app.dispatch10.ScreenDispatcher;
import app.route.TripRequest;

public final class StateFieldCombiner implements BiFunction {
    public final int caseIndex;
    public final MainPresenter viewModel;

    public StateFieldCombiner(MainPresenter presenter, int index) {
        this.caseIndex = index;
        this.viewModel = presenter;
    }

    /**
     * The stored request is read from the current pager state on each call, so the result reflects
     * the latest state.
     */
    @Override
    public final Object apply(Object first, Object second) {
        int index = this.caseIndex;
        ApiAddress address = (ApiAddress) first;
        RouteOptions options = (RouteOptions) second;
        switch (index) {
            case 0:
                DeliveryController settings = this.viewModel.deliveryController;
                TripRequest rideRequest = (TripRequest) ((PagerState) ((ScreenDispatcher) settings.store).state).rideRequest;
                return settings.applyAddress(new TripRequest(rideRequest), address, options);
            default:
                DeliveryController deliverySettings = this.viewModel.deliveryController;
                TripRequest deliveryRequest = (TripRequest) ((PagerState) ((ScreenDispatcher) deliverySettings.store).state).deliveryRequest;
                return deliverySettings.applyAddress(new TripRequest(deliveryRequest), address, options);
        }
    }
}
