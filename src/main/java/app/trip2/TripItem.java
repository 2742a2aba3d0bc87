package app.trip2;

import java.util.Objects;

import app.model.EntityId;
import app.model.Amount;

import util.NullSafe;

import dates.TripTimes;

import row.RowModel;

import app.route.RouteLeg;

/**
 * A row model built from a RouteLeg. Its identity is origin, and every other field is display
 * content.
 */
public final class TripItem extends RowModel {

    /** The row of a trip as its info gives it. */
    public TripItem(app.api.TripInfo info) {
        this(info.route, info.vehicleId, info.cityId, info.currentTime);
    }

    public TripItem(RouteLeg route, EntityId vehicleId, EntityId cityId, long currentTime) {
        origin = route.origin;
        ordinal = route.priority;
        label = route.label;
        timestamp = TripTimes.timestampFor(route, currentTime);
        destination = route.originAddress;
        distance = route.distance;
        waypoint = route.destinationAddress;
        // Objects.equals is used here, so a null origin matches a null cityId.
        labelIsCurrent = Objects.equals(route.origin, cityId);
        // True when no vehicleId is given. Otherwise route.destination must be non-null, because equals
        // is called on it.
        status = vehicleId == null || route.destination.equals(vehicleId);
    }

    @Override
    public final boolean hasSameContent(RowModel other) {
        TripItem item = (TripItem) other;
        // Compares every field except origin, which isSameItem compares instead. The argument must
        // be a TripItem or the cast throws.
        return Objects.equals(this.ordinal, item.ordinal)
                && Objects.equals(this.label, item.label)
                && Objects.equals(this.timestamp, item.timestamp)
                && NullSafe.sameValue(this.destination, item.destination)
                && NullSafe.sameValue(this.waypoint, item.waypoint)
                && this.distance == item.distance
                && this.labelIsCurrent == item.labelIsCurrent
                && this.status == item.status;
    }

    @Override
    public final boolean isSameItem(RowModel other) {
        // Two items are the same row only when their origins are equal; all other fields count as
        // content.
        return other instanceof TripItem
                && Objects.equals(this.origin, ((TripItem) other).origin);
    }

    public final EntityId origin;
    public final Integer ordinal;
    public final String label;
    public final Long timestamp;
    public final double distance;
    public final Amount destination;
    public final Amount waypoint;
    public final boolean labelIsCurrent;
    public final boolean status;
}
