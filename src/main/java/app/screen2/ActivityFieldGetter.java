package app.screen2;

import java.util.function.Function;

import app.model.GeoLocation;
import app.util4.GeoUtils;

/**
 * Kind 21 gives a route point's map position (a waypoint's Position, as the trip's order state
 * lists them); kind 22 turns the user's answer to the map picker's location permission into what
 * its screen hears: a grant is the location services' result, a refusal nothing.
 */
public final class ActivityFieldGetter implements Function {
    public final int kind;

    public ActivityFieldGetter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (kind == 22) {
            return Boolean.TRUE.equals(value) ? new app.events.SelectionEvent(app.events.SelectionAction.PROCESS_LOCATION_SERVICES_RESULT, null) : null;
        }
        return GeoUtils.toLatLng((GeoLocation) value);
    }
}
