package app.merge;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the entries of a map whose keys are among the keys that were missing.
 */
public final class MissingKeysFilter implements c70.i_2 {
    public final List keys;

    public MissingKeysFilter(List keys) {
        this.keys = keys;
    }

    @Override
    public Object apply_2(Object obj) {
        HashMap kept = new HashMap();
        for (Object entry : ((Map) obj).entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            if (keys.contains(e.getKey())) {
                kept.put(e.getKey(), e.getValue());
            }
        }
        return kept;
    }
}
