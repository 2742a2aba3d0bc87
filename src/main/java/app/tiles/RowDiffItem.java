package app.tiles;

import adapter.DiffItem;

/**
 * A tile row of a diffed list, compared through sameItem and sameContent; the list's
 * isSameItem and isSameContent ask those.
 */
public abstract class RowDiffItem implements DiffItem {

    public abstract boolean sameItem(DiffItem other);

    public abstract boolean sameContent(DiffItem other);

    @Override
    public boolean isSameItem(DiffItem other) {
        return sameItem(other);
    }

    @Override
    public boolean isSameContent(DiffItem other) {
        return sameContent(other);
    }
}
