/*
 * Exposes key/value pairs stored alternately in one array as an immutable set of map entries.
 * Iteration and array copying go through an entry list view that is built on first use and cached
 * in the inherited entries field. Membership checks ask the trie for the key's value instead of
 * scanning the table.
 */
package analytics;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableKeyValueMap extends ImmutableSet {
    public final transient int size;
    public final transient Object[] table;
    public final transient Trie trie;

    /**
     * size is the number of key/value pairs the table holds, half its length.
     */
    public ImmutableKeyValueMap(Trie trie, Object[] table) {
        this.trie = trie;
        this.table = table;
        this.size = table.length / 2;
    }

    @Override
    public final int copyIntoArray(Object[] array) {
        ImmutableList immutableList = this.entries;
        if (immutableList == null) {
            immutableList = createEntryList();
            this.entries = immutableList;
        }
        return immutableList.copyIntoArray(array);
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // An entry with a null value never matches; otherwise the trie's value for its key
            // must equal it.
            if (value != null && value.equals(this.trie.get(key))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Iterator iterator() {
        ImmutableList immutableList = this.entries;
        if (immutableList == null) {
            immutableList = createEntryList();
            this.entries = immutableList;
        }
        return immutableList.listIterator(0);
    }

    public final ImmutableList createEntryList() {
        return new EntryListView(this);
    }

    @Override
    public final int size() {
        return this.size;
    }
}
