package app.search2;

import items.ListItem;

/**
 * A search result row of a diffed list: its type is its class, and its content is compared
 * through hasSameContent.
 */
public abstract class SearchListItem implements ListItem {

    public abstract boolean hasSameContent(ListItem other);

    @Override
    public Object getType() {
        return getClass();
    }

    @Override
    public boolean isSameContent(ListItem other) {
        return hasSameContent(other);
    }
}
