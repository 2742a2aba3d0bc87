/*
 * Holds one vehicle-class row for a diffed list and never changes after construction. Identity is
 * the same VehicleClass instance plus selection state; content compares label, flags, badge, icon
 * and entry.
 */
package app.form2;

import app.api.VehicleClass;
import app.order.ui.OrderOptionsInfo;
import app.presenter.ScreenPresenter;

import entries.EntryValue;
import app.image.ImageData;
import items.DiffableListItem;

import java.util.Objects;

public final class ItemRow implements DiffableListItem {
    public final ScreenPresenter owner;
    public final VehicleClass item;
    public final String label;
    public final ImageData badge;
    public final OrderOptionsInfo icon;
    public final boolean selected, enabled;
    public final EntryValue entry;

    public ItemRow(ScreenPresenter parent, VehicleClass value,
            EntryValue target, String label, boolean legacy, boolean valid,
            OrderOptionsInfo icon, ImageData badge) {
        owner = parent;
        item = value;
        entry = target;
        this.label = label;
        this.badge = badge;
        this.icon = icon;
        // selected comes from the constructor's legacy argument and enabled from valid.
        selected = legacy;
        enabled = valid;
    }

    @Override
    public final Object getType() {
        return ItemViewType.ITEM;
    }

    @Override
    public final boolean isSameItem(DiffableListItem row) {
        // The type is checked before the cast, so a row of another type gives false instead of
        // ClassCastException. item is compared by reference, so an equal but separate VehicleClass
        // counts as a different item.
        return ItemViewType.ITEM == row.getType() &&
                item == ((ItemRow) row).item &&
                selected == ((ItemRow) row).selected;
    }

    @Override
    public final boolean isSameContent(DiffableListItem row) {
        // owner and item are left out of this comparison; a null label, badge, icon or entry
        // matches only null through Objects.equals.
        return ItemViewType.ITEM == row.getType() &&
                Objects.equals(label, ((ItemRow) row).label) &&
                selected == ((ItemRow) row).selected &&
                enabled == ((ItemRow) row).enabled &&
                Objects.equals(badge, ((ItemRow) row).badge) &&
                Objects.equals(icon, ((ItemRow) row).icon) &&
                Objects.equals(entry, ((ItemRow) row).entry);
    }
}
