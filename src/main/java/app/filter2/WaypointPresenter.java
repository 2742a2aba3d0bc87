package app.filter2;

import app.dispatch13.DispatchWrapper;
import app.model.Waypoint;
import app.order.TripResultCallback;
import app.order.ui.WaypointCommand;
import app.order.ui.WaypointType;
import app.order2.OrderModel;
import app.passenger.dispatch.ActionConsumer;
import app.quote.QuoteSource;
import app.services.ServiceProvider;
import app.wiring.AppModule;
import checkout.BaseOrderPresenter;
import map.GeocodeController;
import subjects.ValueSubject;

/**
 * Presenter for setting one waypoint of an order on the map: the pickup (mode 0) or a stop. It keeps
 * the chosen waypoint, tells the screen whether the service reaches it, and drives the confirm
 * button while a lookup is loading.
 */
public final class WaypointPresenter extends BaseOrderPresenter {

    /** Where the presenter reads the device's location: the location source it was given. */
    public static final class SourceRef {
        public Object source;
    }

    /** The order whose waypoint is edited. */
    public final OrderModel source;
    /** 0 edits the pickup, any other mode a stop of the route. */
    public final int mode;
    public final boolean isPickup;
    /** True while a waypoint is being resolved or its quote fetched. */
    public final ValueSubject loadingState = ValueSubject.withDefault(Boolean.FALSE);
    public final SourceRef locationHolder = new SourceRef();
    public final GeocodeController model = new GeocodeController(new ActionConsumer(this, 26));
    /** The map host the screen works on: its listeners hear when a map comes and goes. */
    public final map.MapHostSource mapSource = new map.MapHostSource();
    public QuoteSource mapHost;
    public DispatchWrapper reverseGeocoder;
    /** The scheduler that a quote lookup waits on before it starts. */
    public z60.r_2 dataSource;
    /** Whether the zones' third-party flag counts when a point is checked against them. */
    public boolean isFeatureEnabled;
    public boolean showDescription;
    public Runnable pendingAction;
    public Waypoint waypoint;
    public Waypoint selection;

    public WaypointPresenter(ServiceProvider serviceProvider, OrderModel source, int mode) {
        super(serviceProvider);
        this.source = source;
        this.mode = mode;
        this.isPickup = mode == 0;
    }

    @Override
    public final void inject(AppModule module) {
        stateHolder = module.createOrderScreen();
        locationHolder.source = module.createBaseClient().target;
        QuoteSource quoteSource = module.appComponent.provideAccountStore();
        u9.i_2.g(quoteSource);
        this.mapHost = quoteSource;
    }

    @Override
    public final void onAttach() {
        super.onAttach();
        resultCallbacks.add(new TripResultCallback(this, 4));
        model.setInitialWaypoint(waypoint);
        setWaypoint(waypoint);
        setState(WaypointCommand.SET_WAYPOINT_TYPE, isPickup ? WaypointType.PICKUP : WaypointType.STOP);
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        model.dispose();
    }

    /** Looks the waypoint up: its address, where only a location was set. */
    public final z60.s_2 resolveWaypoint(Waypoint waypoint) {
        if (waypoint == null || waypoint.address != null || reverseGeocoder == null) {
            return z60.s_2.f(waypoint);
        }
        return reverseGeocoder.fetchByKey(waypoint.location);
    }

    /** The waypoint the user picked in the list, or null to pick none. */
    public final void updateSelection(Waypoint selection) {
        this.selection = selection;
        if (selection != null) {
            setWaypoint(selection);
        }
    }

    public final void setWaypoint(Waypoint waypoint) {
        this.waypoint = waypoint;
        // Confirm is enabled only when the waypoint has an address; a location alone is not
        // enough.
        setState(WaypointCommand.ENABLE_CONFIRM, Boolean.valueOf(waypoint != null && waypoint.address != null));
        setState(WaypointCommand.SHOW_WAYPOINT, waypoint);
        if (showDescription) {
            setState(WaypointCommand.SHOW_DESCRIPTION, waypoint);
        }
    }
}
