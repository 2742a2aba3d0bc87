package app.entries;

import entries.Entry;

/** A list row that shows one kept entry. */
public final class EntryItem {
    public final Entry entry;

    public EntryItem(Entry entry) {
        this.entry = entry;
    }
}
