package iteration;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/** Walks a list of entries in order; hasMore tells whether another entry is left. */
public final class EntryIterator implements Iterator {
    public final List entries;
    public int index;
    public boolean hasMore;

    public EntryIterator(List entries) {
        this.entries = entries;
        this.hasMore = !entries.isEmpty();
    }

    @Override
    public boolean hasNext() {
        return hasMore;
    }

    @Override
    public Object next() {
        if (!hasMore) {
            throw new NoSuchElementException();
        }
        Object entry = entries.get(index++);
        hasMore = index < entries.size();
        return entry;
    }
}
