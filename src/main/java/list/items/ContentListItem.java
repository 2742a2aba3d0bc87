/*
 * Immutable row of a trip list that implements DiffItem. isSameItem decides identity from the key
 * alone, while isSameContent compares every other field, passing amounts to PriceUtils and
 * waypoints to GeoUtils. An item whose key is unchanged but whose price or time moved therefore
 * counts as the same row with new content. getType marks every instance as ListItemType.ITEM.
 */
package list.items;

import java.util.Objects;

import adapter.DiffItem;

import app.model.EntityId;
import app.model.Amount;
import app.model.Waypoint;

import app.util4.GeoUtils;
import app.util4.PriceUtils;

import app.api.OrderStatus;

public final class ContentListItem implements DiffItem {
    public final OrderStatus badge;
    public final boolean enabled;
    public final EntityId key;
    public final String label;
    public final Waypoint startTime;
    public final Waypoint endTime;
    public final Amount primaryPrice;
    public final long timestamp;
    public final Amount secondaryPrice;

    /**
     * Parameters come in a different order from the field declarations: key, badge, both amounts,
     * enabled, timestamp, the two waypoints, then label.
     */
    public ContentListItem(
            EntityId key,
            OrderStatus badge,
            Amount primaryPrice,
            Amount secondaryPrice,
            boolean enabled,
            long timestamp,
            Waypoint startTime,
            Waypoint endTime,
            String label
    ) {
        this.key = key;
        this.badge = badge;
        this.primaryPrice = primaryPrice;
        this.secondaryPrice = secondaryPrice;
        this.enabled = enabled;
        this.timestamp = timestamp;
        this.startTime = startTime;
        this.endTime = endTime;
        this.label = label;
    }

    // A trip's card reads the item under these names: its status, whether it is shown, its price
    // and the amount paid, when it is, where from and to, and its action's title.
    public final OrderStatus getStatus() {
        return badge;
    }

    public final boolean getShowStatus() {
        return enabled;
    }

    public final Amount getPrice() {
        return primaryPrice;
    }

    public final Amount getPaid() {
        return secondaryPrice;
    }

    public final long getTime() {
        return timestamp;
    }

    public final Waypoint getFrom() {
        return startTime;
    }

    public final Waypoint getTo() {
        return endTime;
    }

    public final String getActionTitle() {
        return label;
    }

    @Override
    public final Object getType() {
        return ListItemType.ITEM;
    }

    @Override
    public final boolean isSameContent(DiffItem other) {
        // The other item must be a ContentListItem; any other DiffItem throws ClassCastException
        // here.
        ContentListItem item = (ContentListItem) other;
        // The key is left out because isSameItem covers it. The label goes through Objects.equals,
        // so two null labels match.
        return this.badge == item.badge
                && PriceUtils.sameAmount(this.primaryPrice, item.primaryPrice)
                && PriceUtils.sameAmount(this.secondaryPrice, item.secondaryPrice)
                && this.enabled == item.enabled
                && this.timestamp == item.timestamp
                && GeoUtils.sameItem(this.startTime, item.startTime)
                && GeoUtils.sameItem(this.endTime, item.endTime)
                && Objects.equals(this.label, item.label);
    }

    @Override
    public final boolean isSameItem(DiffItem other) {
        // Objects.equals lets two null keys count as the same item.
        return Objects.equals(this.key, ((ContentListItem) other).key);
    }
}
