/*
 * Wraps a Notice for list diffing: the same item when ids match, the same content when texts
 * match, with Objects.equals treating two nulls as equal.
 */
package app.places;

import java.util.Objects;

import app.list.ItemComparator;
import app.notices.Notice;

public final class PlaceContentComparator extends ItemComparator {
    /**
     * ScreenValueMapper kind 9 reads this back to unwrap the Notice.
     */
    public final Notice place;

    public PlaceContentComparator(Notice notice) {
        this.place = notice;
    }

    @Override
    public final boolean isSameContent(ItemComparator other) {
        return (other instanceof PlaceContentComparator) && Objects.equals(this.place.text, ((PlaceContentComparator) other).place.text);
    }

    @Override
    public final boolean isSameItem(ItemComparator other) {
        return (other instanceof PlaceContentComparator) && Objects.equals(this.place.id, ((PlaceContentComparator) other).place.id);
    }
}
