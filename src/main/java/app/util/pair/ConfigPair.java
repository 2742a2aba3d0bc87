/*
 * Pairs an entity id with a geo location; both fields are final and set only by the constructor.
 */
package app.util.pair;

import app.model.EntityId;
import app.model.GeoLocation;

public final class ConfigPair {
    public final EntityId first;
    public final GeoLocation second;

    public ConfigPair(EntityId entityId, GeoLocation geoLocation) {
        this.first = entityId;
        this.second = geoLocation;
    }

}
