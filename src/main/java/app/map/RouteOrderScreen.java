package app.map;

import androidx.fragment.app.t_2;

import app.screen2.ActivityFieldGetter;

import app.enums.Ordinals;

import app.map.route.RouteLayer;
import app.map.view.MapBinding;

import app.marker.DriverLocationMarker;
import app.marker.MapScreenListener;
import app.marker.AnimatedMarker;
import app.marker.MarkerItem;
import app.marker.RouteItem;

import orders.CardSource;

import app.reactive.DisposableGroup;

import app.dispatch13.DataHolder;

import app.presenter.OwnerValueSupplier;

import app.dispatch12.UiHandler;

import app.work2.ClassResolver;

import panel.SlidingPanel;

import app.util4.GeoUtils;
import util.Strings;

import app.widget.ToggleState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.stream.Collectors;

import app.model.AccountKey;
import app.model.GeoLocation;
import app.model.Waypoint;

import app.api.OrderStatus;
import app.api.OrderDetails;

/**
 * Map screen for an active order. It holds a driver marker, the order route, connecting segments,
 * and driver markers fed through subscriptions.
 */
public final class RouteOrderScreen extends MapScreenListener {
    public MapBinding binding;
    public GeoLocation currentLocation;
    public final DisposableGroup disposables = new DisposableGroup(0);
    /**
     * Segments built here reach the screen through a kind-0 forwarder.
     */
    public final DataHolder segments = new DataHolder(new RouteEventForwarder(this, 0));

    public final RouteItem orderRoute = new RouteItem("ORDER_ROUTE");
    public final ArrayList markers = new ArrayList<>();

    /**
     * -1 means no marker carries the countdown yet. CountdownTimer moves this index and clears the
     * previous marker's info.
     */
    public int activeMarkerIndex = -1;
    public final DriverLocationMarker drivertMarker;
    public CardSource orderSubscription;
    public final SubscriptionController subscriptions;
    /** The session the driver markers' streams sync through (its context, network and scheduler); set with the screen. */
    public app.callbacks.SyncSession syncSession;

    public RouteOrderScreen(final CardSource source, final UiHandler handler) {

        final RouteOrderScreen me = this;

        final RouteOrderScreen activeTaskScreen = me;
        drivertMarker = new DriverLocationMarker(handler);
        activeTaskScreen.orderSubscription = source;
        activeTaskScreen.addItem(drivertMarker);
        activeTaskScreen.addItem(orderRoute);
        // Starts at stage 3, the same stage reset returns to.
        activeTaskScreen.setMode(3);

        this.subscriptions = new SubscriptionController(
            new OwnerValueSupplier(me, 2),
            new ClassResolver(
                new RouteEventForwarder(me, 1),
                new t_2(me, 16),
                handler
            )
        );

        me.addItem(this.subscriptions);
    }

    @Override
    public final LocationTypeMapper createLayer() {
        return new LocationTypeMapper();
    }

    @Override
    public final void destroy() {
        this.disposables.clear();
        super.destroy();
    }

    @Override
    public final ToggleState iconFor(int n) {
        // Only toggle 1 is shown, as MULTI_ON. Every other toggle is invisible.
        return n == 1 ? ToggleState.MULTI_ON : ToggleState.INVISIBLE;
    }

    /**
     * Points the camera must fit: the current location and, at stage ordinal 2, either the target
     * waypoint or, while transferring, every waypoint after the first.
     */
    @Override
    public final Collection getLocationItems() {
        final LinkedList list = new LinkedList<>();
        final int stage = this.mode;
        final GeoLocation location = this.currentLocation;
        if (location != null) {
            list.add(GeoUtils.toLatLng(location));
        }
        if (Ordinals.ordinalOf(stage) == 2) {
            if (this.orderSubscription.getStatus() != OrderStatus.TRANSFERRING) {
                final Waypoint s = this.orderSubscription.getTargetWaypoint();
                list.add(GeoUtils.toLatLng((s == null) ? null : s.location));
                return list;
            }
            final Collection waypoints = this.orderSubscription.getWaypoints();
            if (waypoints != null) {
                // The first waypoint is already shown
                list.addAll((Collection) waypoints.stream()
                    .skip(1L)
                    .map(new ActivityFieldGetter(21))
                    .collect(Collectors.toList()));
            }
        }
        return list;
    }

    @Override
    public final void onLayerReady() {
        refresh(true);
    }

    @Override
    public final void onReset() {
        setMode(3);
        locked = false;
        refresh(false);
    }

    @Override
    public final void refresh(final boolean b) {
        this.updateSingle();
        // Stage 1 keeps the camera where it is, though markers are still updated.
        switch (mode) {
            case 1: {
                break;
            }
            default: {
                // The first argument is true only while the camera is not locked.
                zoomToBounds(!locked, myLocation.position, getLocationItems(), Collections.EMPTY_LIST, b);
            }
        }
    }

    /**
     * A null location hides the position marker rather than removing it. The render state changes
     * only when visibility actually flips. While transferring, the camera is not refreshed here.
     */
    public final void setRoute(final GeoLocation location) {
        final AnimatedMarker marker = this.myLocation;
        marker.setLocation(location);
        boolean visible = true;
        if (location == null) {
            visible = false;
        }
        if (marker.visible != visible) {
            marker.visible = visible;
            final SlidingPanel renderState = marker.renderState;
            if (renderState != null) {
                ((RouteLayer) renderState.content).setVisible(visible);
            }
        }
        if (this.orderSubscription.getStatus() != OrderStatus.TRANSFERRING) {
            refresh(true);
        }
    }

    /**
     * Joins the drawn route to its ends. leadingRoute runs from the target waypoint to the route's
     * first point, with no target while transferring. trailingRoute runs from the route's last
     * point to the order's final waypoint.
     */
    public final void updateRouteSegments() {
        final AccountKey latLng;
        if (this.orderSubscription.getStatus() != OrderStatus.TRANSFERRING) {
            final Waypoint target = this.orderSubscription.getTargetWaypoint();
            latLng = GeoUtils.toLatLng((target == null) ? null : target.location);
        }
        else {
            latLng = null;
        }
        final OrderDetails details = this.orderSubscription.getOrder().details;
        final Waypoint lastWaypoint;
        // A final waypoint counts only when the order has two or more waypoints.
        if (details != null && details.waypointCount() > 1) {
            lastWaypoint = details.waypointAt(details.waypointCount() - 1);
        }
        else {
            lastWaypoint = null;
        }
        final AccountKey latLng2 = GeoUtils.toLatLng((lastWaypoint == null) ? null : lastWaypoint.location);
        final ArrayList edges = this.orderRoute.points;
        final DataHolder segments = this.segments;
        final AccountKey latLng3 = (AccountKey) ((edges == null || edges.isEmpty()) ? null : edges.get(0));
        segments.leadingRoute = segments.mergeRoute((RouteItem) segments.leadingRoute, latLng, latLng3);
        // A route with one point or none has no trailing start, so the trailing segment gets null.
        final AccountKey latLng4 = (edges != null && edges.size() > 1) ? (AccountKey) Strings.last(edges) : null;
        segments.trailingRoute = segments.mergeRoute((RouteItem) segments.trailingRoute, latLng4, latLng2);
    }

    /** The driver's marker, under the names the trip screen and its callbacks give it. */
    public final DriverLocationMarker getDriverMarker() {
        return drivertMarker;
    }

    public final DriverLocationMarker getMapRoute() {
        return drivertMarker;
    }

    /** The order shown, under the trip screen's name for it. */
    public final CardSource getOrderState() {
        return orderSubscription;
    }

    public final void setOrderState(CardSource order) {
        this.orderSubscription = order;
    }

    /** The driver's last location, under the trip callbacks' name for it. */
    public final GeoLocation getCurrentRoute() {
        return currentLocation;
    }

    public final void setCurrentRoute(GeoLocation location) {
        this.currentLocation = location;
    }

    /** The map's style, as the map component gives it. */
    public Object mapStyle;

    /** The driver's last position, as the trip's driver session gives it. */
    public app.model.Position driverLocation;

    /** Whether the order's route is shown (not while searching for a driver). */
    public boolean routeVisible;

    /** The marker the camera follows; null follows none. */
    public Object focus;

    public final RouteViewModel viewModel = new RouteViewModel();

    public final SearchPulse searchPulse = new SearchPulse();

    /** The index of the marker that carries the countdown (as activeMarkerIndex); -1 for none. */
    public final int getFocusIndex() {
        return activeMarkerIndex;
    }

    public final void setFocusIndex(int index) {
        this.activeMarkerIndex = index;
    }

    public final void setFocus(Object marker) {
        this.focus = marker;
        refresh(true);
    }

    /** Puts a waypoint marker on the map: the overlay's layer draws it. */
    public final void addMarker(MarkerItem marker) {
        addItem(marker);
    }

    /** Fits the camera to the current location and every waypoint marker. */
    public final void fitBounds() {
        final LinkedList points = new LinkedList<>(getLocationItems());
        for (Object marker : this.markers) {
            final Object point = ((MarkerItem) marker).position;
            if (point != null) {
                points.add(point);
            }
        }
        zoomToBounds(!locked, myLocation.position, points, Collections.EMPTY_LIST, true);
    }

    /** Whether the pickup shows in a map mode: where the mode's toggle shows. */
    public final app.ui.visibility.Visibility visibilityFor(int mode) {
        return iconFor(mode) == ToggleState.INVISIBLE ? app.ui.visibility.Visibility.INVISIBLE : app.ui.visibility.Visibility.VISIBLE;
    }

    /** Lets the map go when the trip screen ends (as destroy). */
    public final void release() {
        destroy();
    }

    /** Redraws the markers and refits the camera (as refresh). */
    public final void refreshMap(boolean exact) {
        refresh(exact);
    }

    /** The order's route line, under the trip callbacks' name for it. */
    public final RouteItem getRouteLine() {
        return orderRoute;
    }

    /** Joins the route line to its waypoints again (as updateRouteSegments). */
    public final void refreshRoute() {
        updateRouteSegments();
    }
}
