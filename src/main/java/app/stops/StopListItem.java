/*
 * A row of the stops list built from a route item: a title and subtitle from the address
 * formatter, the row's number, a last-row flag, and the item's own selected state. Rows are
 * matched by key and compared by content.
 */
package app.stops;

import app.order.ui.RouteItemInfo;

import java.util.Objects;

import formatting.AddressFormatter;

import app.listdiff.StopItemBase;

import app.model.Waypoint;

import app.order.ui.PointInfo;
import app.util4.GeoUtils;

public final class StopListItem extends StopItemBase {
    public final String pickupName;
    public final String dropoffName;
    public final Waypoint key;
    public final int keyHash;
    public final int index;
    public final boolean selected;
    public final boolean active;

    public StopListItem(RouteItemInfo info, AddressFormatter formatter, int index, boolean selected) {
        super();
        PointInfo address = formatter.format(info.routeItem);
        this.pickupName = address.title;
        this.dropoffName = address.subtitle;
        this.key = info.routeItem.waypoint;
        this.keyHash = info.routeItem.hashCode();
        this.index = index;
        this.selected = selected;
        this.active = info.selected;
    }

    @Override
    public final boolean isSameContent(StopItemBase item) {
        StopListItem other = (StopListItem) item;
        // Number and last-row flag count as content, so adding a stop redraws any row whose
        // position or last status changed.
        return (!Objects.equals(this.pickupName, other.pickupName) || (!Objects.equals(this.dropoffName, other.dropoffName)) || this.index != other.index || this.selected != other.selected ||
                this.active != other.active) ? false : true;
    }

    @Override
    public final boolean isSameKey(StopItemBase item) {
        StopListItem other = (StopListItem) item;
        // Both the stored route-item hash and GeoUtils.sameItem on the waypoints must agree for
        // two rows to count as one item.
        return (this.keyHash == other.keyHash && GeoUtils.sameItem(this.key, other.key)) ? true : false;
    }
}
