/*
 * Shows an ImmutableKeyValueMap's flat key/value table as a read-only list of entries, building a
 * new immutable entry for each index as it is asked for.
 */
package analytics;

import java.util.AbstractMap;
import java.util.Objects;

public final class EntryListView extends ImmutableList {
    public final ImmutableKeyValueMap map;

    public EntryListView(ImmutableKeyValueMap map) {
        this.map = map;
    }

    @Override
    public final Object get(int i) {
        ImmutableKeyValueMap target = this.map;
        // The bound is the pair count, not the table length, so index 2 reads slots 4 and 5.
        TagManagerSupport.checkElementIndex(i, target.size);
        Object[] table = target.table;
        // Keys and values are stored alternately
        int entryIndex = i * 2;

        Object key = table[entryIndex];
        Objects.requireNonNull(key);
        Object value = table[entryIndex + 1];
        Objects.requireNonNull(value);

        return new AbstractMap.SimpleImmutableEntry(key, value);
    }

    @Override
    public final int size() {
        return this.map.size;
    }
}
