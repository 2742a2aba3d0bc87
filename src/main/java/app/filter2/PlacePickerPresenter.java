/*
 * Presenter for picking a place on a map, starting from the given waypoint or else the device's
 * last known location. On attach it wires device location updates, geocoded addresses and the
 * geocode controller's waypoint subject into view state, and combines canConfirm with that
 * subject. UI events close the screen, clearing the waypoint for action 0, or record a selection
 * in place history and run a pending action once. inject sets the state holder and map controller
 * and replaces the location provider, and bindScreen hands the map host to every result callback
 * once the map state is reported.
 */
package app.filter2;

import app.order.TripResultCallback;
import checkout.BaseOrderPresenter;
import app.order.ui.WaypointCommand;
import app.order.ui.WaypointType;
import app.services.ServiceProvider;
import app.wiring.AppModule;
import app.passenger.dispatch.ActionConsumer;
import app.base.TypedEvent;
import app.events.UiEvent;
import app.presenter2.PairFactory;
import map.GeocodeController;
import app.model.GeoLocation;
import app.model.Waypoint;
import app.api.PointType;
import places.PlaceSelection;
import presenter.PlaceHistory;
import app.quote.QuoteSource;
import app.events.SelectionAction;
import app.events.SelectionEvent;
import services.LocationTracker;
import tracking.LocationConsumer;
import app.wrapper.TaggedWrapper;

public final class PlacePickerPresenter extends BaseOrderPresenter {

    /**
     * Starts false and is combined with the waypoint subject in onAttach.
     */
    public final y70.b_2 canConfirm = y70.b_2.J(Boolean.FALSE);

    public TaggedWrapper locationProvider;
    public QuoteSource mapController;
    /**
     * Runs after the next place selection and is then cleared, so it fires at most once.
     */
    public Runnable pendingAction;
    /** What my location asks before the map goes to the device: the location permission, then its position. */
    public final screens.LocationPermissions source;
    /** The map host the picker works on, for those who follow it (its trip callback). */
    public final map.MapHostSource mapSource = new map.MapHostSource();
    public Waypoint waypoint;

    /** The session's components, that the place history is kept with. */
    public final app.session.ComponentHolder dependencies = components;
    /**
     * Field initializers run in declaration order, so dependencies has to stay above this line to
     * be set when the history is built.
     */
    public final PlaceHistory placeHistory = new PlaceHistory(dependencies.storage(), dependencies.scheduler(), dependencies.settings());
    public boolean showDescription;
    /**
     * Disposed in onDetach.
     */
    public final GeocodeController geocodeController = new GeocodeController(new ActionConsumer(this, 25));

    public PlacePickerPresenter(ServiceProvider serviceProvider, Waypoint waypoint) {
        super(serviceProvider);
        resultFactory = new PairFactory(17);
        // The location client is read here, before inject runs, for a place without a location.
        this.locationProvider = context.component.module.createBaseClient();
        this.source = new screens.LocationPermissions(dependencies.permissions(), locationProvider.target, dependencies.preferences());
        // Without a usable waypoint, start from the last known location.
        if (waypoint == null || waypoint.location == null) {
            // E.g. a waypoint with no location and a known last location is replaced by a new
            // LOCATION waypoint, dropping the given waypoint's other fields; with no last location
            // the waypoint becomes null.
            GeoLocation lastLocation = ((LocationTracker) locationProvider.target).lastLocation();
            if (lastLocation != null) {
                waypoint = new Waypoint(PointType.LOCATION);
                waypoint.location = lastLocation;
                this.waypoint = waypoint;
                return;
            }

            waypoint = null;
        }

        this.waypoint = waypoint;
    }

    @Override
    public final void onAttach() {
        super.onAttach();
        TripResultCallback resultCallback = new TripResultCallback(this, 3);
        // Added to resultCallbacks so the map host forwarding in bindScreen reaches it.
        resultCallbacks.add(resultCallback);
        Waypoint current = this.waypoint;
        GeocodeController geocoder = this.geocodeController;
        // The geocoder gets the start waypoint before setWaypoint pushes it to the view.
        geocoder.setInitialWaypoint(current);
        y70.b_2 waypointSubject = geocoder.waypointSubject;
        this.setWaypoint(this.waypoint);

        z60.l locationUpdates = ((LocationTracker) this.locationProvider.target).locationUpdates();
        LocationConsumer locationConsumer = new LocationConsumer(geocoder, 27);
        uh.b_2 onErrorMissing = e70.e_2.e;
        e70.b_2 emptyAction = e70.e_2.c;
        h70.i_2 locationObserver = new h70.i_2(locationConsumer, onErrorMissing);
        locationUpdates.d(locationObserver);

        z60.l addressUpdates = geocoder.addressUpdates.j(new DispatchFunction(23));
        DispatchFunction addressFilter = new DispatchFunction(24);
        z60.l filteredAddresses = u9.i_2.v(new m70.h0_2(addressUpdates, addressFilter, 3));

        PlacePickerConsumer addressAction = new PlacePickerConsumer(this, 2);
        qe.f_2 emptyConsumer = e70.e_2.d;
        z60.l trackedAddresses = u9.i_2.v(new m70.w_2(filteredAddresses, addressAction, emptyConsumer, emptyAction));

        Waypoint initial = this.waypoint;
        // Only a LOCATION-type start waypoint, as the constructor's fallback creates, is given to
        // A; any other start waypoint is not.
        z60.l waypoints = trackedAddresses.A(initial != null && initial.type == PointType.LOCATION
                ? z60.g_2.j(initial)
                : u9.i_2.u(k70.o_2.a));
        PlacePickerConsumer waypointAction = new PlacePickerConsumer(this, 3);
        z60.l waypointStream = u9.i_2.v(new g70.d_2(waypoints, waypointAction, 1));

        PlacePickerConsumer streamAction = new PlacePickerConsumer(this, 2);
        h70.i_2 waypointObserver = new h70.i_2(streamAction, onErrorMissing);
        waypointStream.d(waypointObserver);

        DispatchFunction selectionMapper = new DispatchFunction(25);
        z60.l selections = u9.i_2.v(new m70.d_2(waypointSubject, selectionMapper, 5));

        PlacePickerConsumer selectionAction = new PlacePickerConsumer(this, 4);
        h70.i_2 selectionObserver = new h70.i_2(selectionAction, onErrorMissing);
        selections.d(selectionObserver);

        DispatchFunction combiner = new DispatchFunction(26);
        // Recomputed whenever either canConfirm or the waypoint subject emits.
        z60.l confirmState = z60.l.e(this.canConfirm, waypointSubject, combiner);
        PlacePickerConsumer confirmAction = new PlacePickerConsumer(this, 5);
        h70.i_2 confirmObserver = new h70.i_2(confirmAction, onErrorMissing);
        confirmState.d(confirmObserver);

        // All four observers go into disposables together.
        a70.c_2[] subscriptions = new a70.c_2[]{locationObserver, waypointObserver, selectionObserver, confirmObserver};
        disposables.d(subscriptions);
        this.setState(WaypointCommand.SET_WAYPOINT_TYPE, WaypointType.PLACE);
    }

    @Override
    public final void onEvent(UiEvent event) {
        TypedEvent typed = (SelectionEvent) event;
        // Action 0 clears the waypoint before closing, while action 1 closes and keeps it.
        switch (((SelectionAction) typed.type).ordinal()) {
            case 0: {
                this.waypoint = null;
                this.close();
                return;
            }
            case 1: {
                this.close();
                return;
            }
            case 2: {
                PlaceSelection selection = (PlaceSelection) typed.payload;
                this.placeHistory.add(selection);
                // A selection with no pending action is only recorded in history.
                if (this.pendingAction != null) {
                    this.pendingAction.run();
                    this.pendingAction = null;
                }
            }
        }
    }

    @Override
    public final void inject(AppModule module) {
        stateHolder = module.createOrderScreen();
        // Replaces the provider read in the constructor; the permissions source built there keeps
        // the earlier provider's target.
        this.locationProvider = module.createBaseClient();
        QuoteSource quoteSource = module.appComponent.provideAccountStore();
        u9.i_2.g(quoteSource);
        this.mapController = quoteSource;
    }

    /** Once the screen's views are bound, its map, when ready, is the host that what follows the picker works on. */
    @Override
    public void bindScreen(Object activity) {
        super.bindScreen(activity);
        ((savedplace.SelectSavedPlaceOnMapContract) activity).observeMapState(new app.marker.MapStateConsumer(host -> {
            // Iterating a copy lets a callback change resultCallbacks during onSubscribed without
            // breaking the loop.
            for (app.list2.ViewLifecycle callback : new java.util.ArrayList<>(resultCallbacks)) {
                callback.onSubscribed(host);
            }
        }));
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        this.geocodeController.dispose();
    }

    public final void setWaypoint(Waypoint waypoint) {
        this.waypoint = waypoint;
        // Confirm is enabled only with a non-null waypoint that has an address, so a last-location
        // waypoint without an address leaves it disabled.
        this.setState(WaypointCommand.ENABLE_CONFIRM, Boolean.valueOf(waypoint != null && waypoint.address != null));
        this.setState(WaypointCommand.SHOW_WAYPOINT, waypoint);
        if (this.showDescription) {
            this.setState(WaypointCommand.SHOW_DESCRIPTION, waypoint);
        }
    }
}
