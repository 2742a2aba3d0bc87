/*
 * A list header for one letter, used in grouped diffing. Two headers are the same item when their
 * letters match, and their content always counts as equal. The other item must be a HeaderItem, or
 * the cast throws.
 */
package listing;

import app.grouped.GroupedDiffItem;

public final class HeaderItem implements GroupedDiffItem {
    public final char letter;

    public HeaderItem(char letter) {
        this.letter = letter;
    }

    @Override
    public final Object getViewType() {
        return ItemType.HEADER;
    }

    @Override
    public final boolean isSameItem(GroupedDiffItem other) {
        return this.letter == ((HeaderItem) other).letter;
    }

    @Override
    public final boolean hasSameContent(GroupedDiffItem other) {
        return true;
    }
}
