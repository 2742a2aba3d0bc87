/*
 * Wraps a SourceItem as a row of the grouped list. Each displayed value is computed lazily by a
 * Memoizer over an ItemValueSupplier of one kind. The match flag comes from a Memoizer over a
 * ScreenFactory that also receives the match text. Identity in the diff rests on the key value
 * alone.
 */
package listing;

import app.util4.Memoizer;
import java.util.Objects;
import app.dispatch12.SourceItem;
import app.factory.ScreenFactory;
import app.grouped.GroupedDiffItem;

public final class ListItem implements GroupedDiffItem {
    public final Memoizer primaryText;
    public final Memoizer key;
    public final Memoizer formattedValue;
    public final Memoizer label;
    public final Memoizer stringValue;
    public final Memoizer isVisibleFlag;
    public final SourceItem source;
    public final Memoizer matchResult;
    /** The item's name: its title, as the list's sorting reads it. */
    public final Memoizer name;
    /** The letter the item is grouped under: its title's first character in capitals; '#' without one. */
    public final Character groupKey;

    public ListItem(SourceItem source, String matchText) {
        // primaryText and name share this one Memoizer, so the title is computed once for both.
        Memoizer mem = new Memoizer(new ItemValueSupplier(this, 0));
        primaryText = mem;
        name = mem;
        Memoizer mem2 = new Memoizer(new ItemValueSupplier(this, 1));
        key = mem2;
        Memoizer mem3 = new Memoizer(new ItemValueSupplier(this, 2));
        formattedValue = mem3;
        Memoizer mem4 = new Memoizer(new ItemValueSupplier(this, 3));
        label = mem4;
        Memoizer mem5 = new Memoizer(new ItemValueSupplier(this, 4));
        stringValue = mem5;
        Memoizer mem6 = new Memoizer(new ItemValueSupplier(this, 5));
        isVisibleFlag = mem6;
        this.source = source;
        String title = source.getTitle();
        // Computed once, in the constructor. Example: a title of "abc" gives 'A'.
        groupKey = title == null || title.isEmpty() ? '#' : Character.toUpperCase(title.charAt(0));
        matchResult = new Memoizer(new ScreenFactory(9, this, matchText));
    }

    public final boolean isMatch() {
        // The match result must be a non-null Boolean, since unboxing null throws
        // NullPointerException.
        return (Boolean) matchResult.get();
    }

    @Override
    public final Object getViewType() {
        return ItemType.ITEM;
    }

    @Override
    public final boolean isSameItem(GroupedDiffItem other) {
        // other must be a ListItem, and the two key values are compared as Strings with equals.
        ListItem item = (ListItem) other;
        return ((String) key.get()).equals((String) item.key.get());
    }

    @Override
    public final boolean hasSameContent(GroupedDiffItem other) {
        ListItem item = (ListItem) other;
        // Content equality compares the match flag and every displayed memoized value.
        return isMatch() == item.isMatch()
                && Objects.equals(primaryText.get(), item.primaryText.get())
                && Objects.equals(formattedValue.get(), item.formattedValue.get())
                && Objects.equals(label.get(), item.label.get())
                && Objects.equals(stringValue.get(), item.stringValue.get())
                && Objects.equals(isVisibleFlag.get(), item.isVisibleFlag.get());
    }
}
