// Stand-in for androidx.collection's SimpleArrayMap (collection.ItemMap): a map sized at creation.
package collection;

import java.util.HashMap;

public final class ItemMap<K, V> extends HashMap<K, V> {
    public ItemMap(int capacity) {
        super(capacity);
    }
}
