package app.lookup;

import java.util.Map;
import java.util.function.Function;

/** Kind 4 looks each key up in the map it was made with (null when the key is not there). */
public final class MapLookup implements Function<Object, Object> {
    public final Map map;
    public final int kind;

    public MapLookup(Map map, int kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public Object apply(Object key) {
        return map.get(key);
    }
}
