// Stand-in for Gson's LinkedTreeMap (minified as p10.m): a map that iterates in insertion order;
// null values are refused unless it was made to allow them.
package p10;

import java.util.LinkedHashMap;

public final class m<K, V> extends LinkedHashMap<K, V> {
    public final boolean a;

    public m(boolean allowNullValues) {
        this.a = allowNullValues;
    }

    @Override
    public V put(K key, V value) {
        if (value == null && !a) {
            throw new NullPointerException("value == null");
        }
        return super.put(key, value);
    }
}
