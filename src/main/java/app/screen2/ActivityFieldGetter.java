package app.screen2;

import java.util.function.Function;

import app.model.GeoLocation;
import app.util4.GeoUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 21 gives a route point's map position (a waypoint's Position, as the trip's order state
 * lists them); kind 22 is the button of a message dialog, which asks nothing more of the screen
 * than that the dialog closes.
 */
public final class ActivityFieldGetter implements Function, Function0 {
    public final int kind;

    public ActivityFieldGetter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object waypoint) {
        return GeoUtils.toLatLng((GeoLocation) waypoint);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
