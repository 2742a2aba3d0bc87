package app.sorted;

import app.model.EntityId;

/**
 * Entry of a sorted store: its key, the value it is sorted by, and whether it has been marked.
 * Entries order by sortKey, then by key, so two entries with equal sortKeys both stay in a set.
 */
public class SortedEntry implements Comparable<SortedEntry> {
    public final EntityId key;
    public final long sortKey;
    public boolean marked;

    public SortedEntry(EntityId key, long sortKey) {
        this.key = key;
        this.sortKey = sortKey;
    }

    @Override
    public int compareTo(SortedEntry other) {
        int bySortKey = Long.compare(this.sortKey, other.sortKey);
        return bySortKey != 0 ? bySortKey : this.key.toString().compareTo(other.key.toString());
    }
}
