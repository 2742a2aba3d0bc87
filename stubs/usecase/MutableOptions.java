// Stands in for CameraX's MutableOptionsBundle: option values by key, each held under a priority.
package usecase;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class MutableOptions {
    public final Map<OptionKey, EnumMap<OptionPriority, Object>> values = new LinkedHashMap<>();

    public static MutableOptions create() {
        return new MutableOptions();
    }

    public static MutableOptions copyOf(MutableOptions source) {
        MutableOptions copy = new MutableOptions();
        for (Map.Entry<OptionKey, EnumMap<OptionPriority, Object>> e : source.values.entrySet()) {
            copy.values.put(e.getKey(), new EnumMap<>(e.getValue()));
        }
        return copy;
    }

    public void insert(OptionKey key, Object value) {
        insert(key, OptionPriority.OPTIONAL, value);
    }

    public void insert(OptionKey key, OptionPriority priority, Object value) {
        EnumMap<OptionPriority, Object> byPriority = values.get(key);
        if (byPriority == null) {
            byPriority = new EnumMap<>(OptionPriority.class);
            values.put(key, byPriority);
        }
        byPriority.put(priority, value);
    }

    public void insertWithPriority(OptionKey key, OptionPriority priority, Object value) {
        insert(key, priority, value);
    }

    /** The value under the strongest priority; throws IllegalArgumentException for a key never set. */
    public Object retrieve(OptionKey key) {
        EnumMap<OptionPriority, Object> byPriority = values.get(key);
        if (byPriority == null || byPriority.isEmpty()) {
            throw new IllegalArgumentException("Option does not exist: " + key);
        }
        return byPriority.values().iterator().next();
    }

    /** The strongest priority a value is held under for the key. */
    public OptionPriority getType(OptionKey key) {
        EnumMap<OptionPriority, Object> byPriority = values.get(key);
        if (byPriority == null || byPriority.isEmpty()) {
            throw new IllegalArgumentException("Option does not exist: " + key);
        }
        return byPriority.keySet().iterator().next();
    }

    public Set<OptionKey> keys() {
        return values.keySet();
    }
}
