package list.items;

import adapter.DiffItem;

public final class HeaderListItem implements DiffItem {
    public final int key;

    public HeaderListItem(int key) {
        this.key = key;
    }

    @Override
    public final Object getType() {
        return ListItemType.HEADER;
    }

    @Override
    public final boolean isSameContent(DiffItem other) {
        // The key is the only field, so equal content means the same item.
        return isSameItem(other);
    }

    @Override
    public final boolean isSameItem(DiffItem other) {
        // The cast throws if other is not a HeaderListItem.
        return this.key == ((HeaderListItem) other).key;
    }
}
