package app.api;

import app.model.EntityId;
import app.route.RouteLeg;

/**
 * A trip as its row is shown: the trip's leg, the vehicle and city it is seen from, and the time it
 * is seen at.
 */
public final class TripInfo {
    public final RouteLeg route;
    public final EntityId vehicleId;
    public final EntityId cityId;
    public final long currentTime;

    public TripInfo(RouteLeg route, EntityId vehicleId, EntityId cityId, long currentTime) {
        this.route = route;
        this.vehicleId = vehicleId;
        this.cityId = cityId;
        this.currentTime = currentTime;
    }
}
