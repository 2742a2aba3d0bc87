/*
 * Attaches a presenter or controller to a view or map host, and later detaches it, as a
 * ViewLifecycle chosen by kind. onSubscribed attaches with the value it receives, and onChanged
 * undoes that while ignoring its argument. Kind 0 gives an ActiveTripPresenter's route helper the
 * map view, kind 1 passes the value to a Consumer, and kind 2 pushes true or false into a
 * ChildController's attached stream. Kinds 3, 4 and any other bind a map host to a place-picker,
 * waypoint or pickup-confirm controller.
 */
package app.order;

import com.lanviren.taxi.customer.view.CustomerTripActivity;

import app.controllers.ChildController;

import app.customer.ui.CustomerTripScreen;

import app.list2.ViewLifecycle;

import mapview.MapHost;

import java.util.function.Consumer;

import app.filter2.PlacePickerPresenter;
import app.filter2.WaypointPresenter;

import app.booking.step.PickupConfirmController;

public final class TripResultCallback implements ViewLifecycle {
    public final Object target;
    public final int kind;
    public TripResultCallback(final Object o, int n) {
        kind = n;
        target = o;
    }

    @Override
    public final void onChanged(final Object o) {
        switch (kind) {
            case 0: {
                final ActiveTripPresenter orderTripPresenter = (ActiveTripPresenter) target;

                // Null detaches the map view that onSubscribed set.
                orderTripPresenter.routeHelper.setMapView(null);
                break;
            }
            case 1: {
                // Kind 1 has nothing to undo.
                break;
            }
            case 2: {
                ((ChildController) target).attached.onNext(false);
                break;
            }
            case 3: {
                final PlacePickerPresenter locationPickerPresenter = (PlacePickerPresenter) target;
                // Teardown runs in reverse of onSubscribed: it stops listening to mapSource first,
                // then unbinds the host.
                locationPickerPresenter.mapSource.unsubscribe(this);
                locationPickerPresenter.geocodeController.bind(null);

                break;
            }
            case 4: {
                final WaypointPresenter waypointPresenter = (WaypointPresenter) target;
                waypointPresenter.mapSource.unsubscribe(this);
                waypointPresenter.model.bind(null);

                break;
            }
            default: {
                final PickupConfirmController pickupConfirmController = (PickupConfirmController) target;
                pickupConfirmController.mapSource.unsubscribe(this);
                pickupConfirmController.hostController.bind(null);

                break;
            }
        }
    }

    @Override
    public final void onSubscribed(final Object o) {
        switch (kind) {
            case 0: {
                final ActiveTripPresenter orderTripPresenter = (ActiveTripPresenter) target;
                final CustomerTripScreen customerTripScreen = (CustomerTripScreen)o;

                // The screen must be a CustomerTripActivity to supply its map view; any other
                // CustomerTripScreen throws on the cast.
                orderTripPresenter.routeHelper.setMapView(((CustomerTripActivity)customerTripScreen).getMapView());
                break;
            }
            case 1: {
                ((Consumer) target).accept(o);
                break;
            }
            case 2: {
                ((ChildController) target).attached.onNext(true);
                break;
            }
            case 3: {
                final MapHost o2 = (MapHost)o;
                final PlacePickerPresenter locationPickerPresenter = (PlacePickerPresenter) target;
                // The host is bound before this callback subscribes to mapSource, so it is in
                // place for as long as the subscription is active.
                locationPickerPresenter.geocodeController.bind(o2);
                locationPickerPresenter.mapSource.subscribe(true, this);

                break;
            }
            case 4: {
                final MapHost o2 = (MapHost)o;
                final WaypointPresenter waypointPresenter = (WaypointPresenter) target;
                waypointPresenter.model.bind(o2);
                waypointPresenter.mapSource.subscribe(true, this);

                break;
            }
            default: {
                // Same order as kinds 3 and 4, with the host going to the pickup controller's
                // hostController.
                final MapHost o2 = (MapHost)o;
                final PickupConfirmController pickupConfirmController = (PickupConfirmController) target;
                pickupConfirmController.hostController.bind(o2);
                pickupConfirmController.mapSource.subscribe(true, this);

                break;
            }
        }
    }

    private void ignore(final Object o) {
    }
}
