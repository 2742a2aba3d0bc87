package app.drivers;

import app.model.EntityId;
import app.model.GeoLocation;

/**
 * Where one driver shown on the map is: the driver's id, the location (null when not known) and
 * the details shown with the marker.
 */
public final class DriverPosition {
    public final EntityId id;
    public final GeoLocation location;
    public final Object info;

    public DriverPosition(EntityId id, GeoLocation location, Object info) {
        this.id = id;
        this.location = location;
        this.info = info;
    }
}
