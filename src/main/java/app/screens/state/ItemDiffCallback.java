/*
 * Diff item over a NotificationRecord. Two items are the same item when their record ids match by
 * ==, and have the same content when their entities are equal by Objects.equals, with two nulls
 * counting as equal. The other item must also be an ItemDiffCallback.
 */
package app.screens.state;

import adapter.DiffItem;

import notifications.NotificationRecord;

import java.util.Objects;

import app.model.EntityId;

public final class ItemDiffCallback implements DiffItem {
    public ItemDiffCallback(NotificationRecord item) {
        this.item = item;
    }
    @Override
    public final boolean isSameItem(DiffItem other) {
        return this.item.id == ((ItemDiffCallback) other).item.id;
    }
    @Override
    public final boolean isSameContent(DiffItem other) {
        ItemDiffCallback that = (ItemDiffCallback) other;
        EntityId defaultEntity = EntityId.DEFAULT;
        return Objects.equals(this.item.entity, that.item.entity);
    }
    public final NotificationRecord item;
}
