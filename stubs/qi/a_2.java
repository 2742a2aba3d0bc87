// Stand-in for libphonenumber's LRU cache map (minified as qi.a_2): a LinkedHashMap that drops its
// eldest entry once it holds more than its capacity.
package qi;

import java.util.LinkedHashMap;
import java.util.Map;

public final class a_2 extends LinkedHashMap<Object, Object> {
    public final int capacity;

    public a_2(int capacity, float loadFactor, boolean accessOrder) {
        super(capacity, loadFactor, accessOrder);
        this.capacity = capacity;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
        return size() > capacity;
    }
}
