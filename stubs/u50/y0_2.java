// Stand-in for gRPC's Metadata (minified as u50.y0_2): the header or trailer entries of a call.
package u50;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class y0_2 {
    public final Map<String, List<String>> entries = new LinkedHashMap<>();

    /** Adds one value under key. */
    public void put(String key, String value) {
        entries.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
    }
}
