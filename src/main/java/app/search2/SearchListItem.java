package app.search2;

import items.DiffableListItem;

/**
 * A search result row of a diffed list: its type is its class, and its content is compared
 * through hasSameContent.
 */
public abstract class SearchListItem implements DiffableListItem {

    public abstract boolean hasSameContent(DiffableListItem other);

    @Override
    public Object getType() {
        return getClass();
    }

    @Override
    public boolean isSameContent(DiffableListItem other) {
        return hasSameContent(other);
    }
}
