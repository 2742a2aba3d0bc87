// Stand-in for Glide's ModelCache (named loader.LoaderCache): the last models a loader resolved,
// at most size of them, the least recently used dropped first.
package loader;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LoaderCache {
    public final int size;
    private final LinkedHashMap<Object, Object> entries;

    public LoaderCache(int size) {
        this.size = size;
        this.entries = new LinkedHashMap<Object, Object>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
                return size() > LoaderCache.this.size;
            }
        };
    }

    public synchronized Object get(Object model) {
        return entries.get(model);
    }

    public synchronized void put(Object model, Object value) {
        entries.put(model, value);
    }

    public synchronized void clear() {
        entries.clear();
    }
}
