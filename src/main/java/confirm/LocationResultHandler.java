package confirm;

import app.booking.step.PickupConfirmController;
import app.model.GeoLocation;

import java.util.function.Function;

/**
 * Kind 1: the pickup's location has been resolved: the pickup counts as valid, the screen is told
 * whether confirm is allowed now, and the resolved value is passed on.
 */
public final class LocationResultHandler implements Function<Object, Object> {
    public final PickupConfirmController owner;
    public final GeoLocation location;
    public final int kind;

    public LocationResultHandler(PickupConfirmController owner, GeoLocation location, int kind) {
        this.owner = owner;
        this.location = location;
        this.kind = kind;
    }

    @Override
    public Object apply(Object resolved) {
        owner.pickupValid = true;
        owner.updateConfirmAllowed();
        return resolved;
    }
}
