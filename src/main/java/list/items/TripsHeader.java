package list.items;

import adapter.DiffItem;

/** The header of a section of the trips list: its key is 1 for saved trips, 2 for recent ones. */
public final class TripsHeader implements DiffItem, sections.SectionInfo {
    public final int key;

    public TripsHeader(int key) {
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
        // The cast throws if other is not a TripsHeader.
        return this.key == ((TripsHeader) other).key;
    }
}
