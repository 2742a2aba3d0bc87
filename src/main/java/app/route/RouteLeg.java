/*
 * Holds one leg of a route: origin and destination ids, their addresses, distance, label,
 * priority, timestamp and an enabled flag. Identity rests on origin alone, since equals and
 * hashCode read nothing else. Two legs from the same origin with different destinations therefore
 * count as one in a hash set or as a map key.
 */
package app.route;

import app.model.Amount;
import app.model.EntityId;

import java.util.Objects;

public final class RouteLeg {
    public final EntityId origin;
    public final EntityId destination;
    public final Amount originAddress;
    public final double distance;
    public final Amount destinationAddress;
    public final String label;
    /**
     * Boxed, so a leg may carry no priority at all.
     */
    public final Integer priority;
    public final long timestamp;
    public final boolean enabled;

    public RouteLeg(EntityId origin, EntityId destination, Amount originAddress, double distance, Amount destinationAddress, String label, Integer priority, long timestamp, boolean enabled) {
        super();
        this.origin = origin;
        this.destination = destination;
        this.originAddress = originAddress;
        this.distance = distance;
        this.destinationAddress = destinationAddress;
        this.label = label;
        this.priority = priority;
        this.timestamp = timestamp;
        this.enabled = enabled;
    }

    // Two points are equal when their origins are equal.
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // An exact class match is used, so only another RouteLeg can be equal.
        if (other != null && RouteLeg.class == other.getClass()) {
            return Objects.equals(this.origin, ((RouteLeg) other).origin);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Origin must not be null here; a null origin throws NullPointerException.
        return this.origin.hashCode();
    }
}
