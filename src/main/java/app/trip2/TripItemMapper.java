package app.trip2;

import java.util.function.Function;

import app.model.EntityId;

import app.route.RouteLeg;

/**
 * Turns each RouteLeg into a TripItem, using the same vehicle, city and time for every element.
 * A non-RouteLeg argument throws ClassCastException.
 */
public final class TripItemMapper implements Function {

    public final EntityId vehicleId;
    public final EntityId cityId;
    public final long currentTime;

    public TripItemMapper(EntityId vehicleId, EntityId cityId, long currentTime) {
        this.vehicleId = vehicleId;
        this.cityId = cityId;
        this.currentTime = currentTime;
    }

    @Override
    public final Object apply(Object value) {
        RouteLeg route = (RouteLeg) value;
        return new TripItem(route, this.vehicleId, this.cityId, this.currentTime);
    }
}
