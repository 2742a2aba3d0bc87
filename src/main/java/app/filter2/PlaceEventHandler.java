/*
 * Callbacks for a waypoint presenter, one class serving several reactive steps picked by type.
 * apply_2 turns a waypoint into a further stream: a full resolution chain, a plain resolution, or
 * a service-availability check. accept pushes values into the presenter's view state, its loading
 * flag, its map marker or its waypoint. The type 0 chain creates instances of this class with
 * types 4 and 10, so its loading and final steps come back through accept.
 */
package app.filter2;

import availability.ServiceAvailability;
import app.order.ui.WaypointCommand;
import app.order.ui.WorkState;
import app.map.route.RouteLayer;
import map.GeocodeController;
import app.marker.AnimatedMarker;
import app.model.GeoLocation;
import app.model.Waypoint;
import panel.SlidingPanel;
import app.location.LocationServicesRequest;
import app.controllers.ChildController;

public final class PlaceEventHandler implements c70.i_2, c70.f_2 {
    public final int type;
    public final WaypointPresenter presenter;

    public PlaceEventHandler(WaypointPresenter owner, int type) {
        this.type = type;
        this.presenter = owner;
    }

    @Override
    public Object apply_2(Object value) {
        WaypointPresenter pres = this.presenter;
        Waypoint wp = (Waypoint) value;
        switch (this.type) {
            case 0: {
                // Types 4 and 10 route the chain's loading signal and resulting waypoint back into
                // accept, where 4 sets loading and 10 falls to the default that sets the waypoint.
                z60.s_2 resolved = pres.resolveWaypoint(wp);
                AvailabilityMapper availability = new AvailabilityMapper(pres, wp, 2);
                PlaceEventHandler loadingHandler = new PlaceEventHandler(pres, 4);
                z60.g_2 obs = u9.i_2.u(new g70.e_2(resolved, availability, 1)).f(loadingHandler);
                WalletRefreshAction refreshAction = new WalletRefreshAction(pres, 0);
                PlaceEventHandler waypointHandler = new PlaceEventHandler(pres, 10);
                WalletRefreshAction errorHandler = new WalletRefreshAction(pres, 1);
                return u9.i_2.u(new k70.k_2(obs, refreshAction, 2)).g(waypointHandler).d(errorHandler);
            }

            case 1: {
                return pres.resolveWaypoint(wp);
            }

            default: {
                z60.s_2 result;
                // Only pickup waypoints are checked; any other is reported AVAILABLE without a
                // lookup, and a null waypoint reaches the geocoder with a null key.
                if (!pres.isPickup) {
                    result = z60.s_2.f(ServiceAvailability.AVAILABLE);
                } else {
                    z60.s_2 lookup = pres.reverseGeocoder.fetchByKey(wp != null ? wp.location : null);
                    AvailabilityMapper availability = new AvailabilityMapper(pres, wp, 0);
                    result = u9.i_2.w(new n70.i_2(lookup, availability, 1));
                }
                return result;
            }
        }
    }

    @Override
    public void accept(Object value) {
        WaypointPresenter pres = this.presenter;
        switch (this.type) {
            case 2: {
                Boolean enabled = (Boolean) value;
                pres.setState(WaypointCommand.ENABLE_CONFIRM, enabled);
                break;
            }

            case 4: {
                // The value is ignored; this step only turns loading on.
                pres.loadingState.onNext(Boolean.TRUE);
                break;
            }

            case 5: {
                LocationServicesRequest request = (LocationServicesRequest) value;
                pres.setState(WaypointCommand.REQUEST_LOCATION_SERVICES, request);
                break;
            }

            case 6: {
                ServiceAvailability availability = (ServiceAvailability) value;
                pres.setState(WaypointCommand.SHOW_SERVICE_AVAILABILITY, availability);
                break;
            }

            case 7: {
                Boolean working = (Boolean) value;
                ChildController ctrl = pres;
                // Maps true to WORKING and false to IDLE.
                ctrl.setState(WaypointCommand.SET_POINT_STATE, working.booleanValue() ? WorkState.WORKING : WorkState.IDLE);
                break;
            }

            case 8: {
                ((Boolean) value).booleanValue();
                pres.showDescription = true;
                break;
            }

            case 9: {
                // The marker follows the location and is visible only when it is non-null; the
                // route layer is touched only when visibility changes and the panel exists.
                GeoLocation loc = (GeoLocation) value;
                GeocodeController mc = pres.model;
                mc.currentLocation = loc;
                AnimatedMarker marker = mc.marker;
                marker.setLocation(loc);
                boolean visible;
                if (loc != null) {
                    visible = true;
                } else {
                    visible = false;
                }
                if (marker.visible != visible) {
                    marker.visible = visible;
                    SlidingPanel pn = marker.renderState;
                    if (pn != null) {
                        ((RouteLayer) pn.content).setVisible(visible);
                    }
                }
                mc.refresh(true);
                // The camera moves to the location only while no waypoint is set, so an already
                // chosen place keeps the camera.
                if (pres.waypoint == null) {
                    mc.moveCamera();
                }
                break;
            }

            default: {
                pres.setWaypoint((Waypoint) value);
                break;
            }
        }
    }
}
