// Stand-in for Google Analytics' hit data base class (minified as tracking.Interceptor): one part of
// a hit that merges into another of its kind and prints as a map.
package tracking;

import java.util.Map;
import java.util.TreeMap;

public abstract class Interceptor {

    /** Copies this part's set values into other, which is of the same class. */
    public abstract void mergeFrom(Interceptor other);

    /**
     * "{key=value, ...}" in key order; null and empty values are left out, nested maps print at
     * the next depth.
     */
    public static String format(int depth, Map<String, ?> map) {
        StringBuilder sb = new StringBuilder("{");
        for (Map.Entry<String, ?> entry : new TreeMap<String, Object>(map).entrySet()) {
            Object value = entry.getValue();
            if (value instanceof Map) {
                value = format(depth + 1, (Map<String, ?>) value);
            }
            if (value == null || (value instanceof String && ((String) value).isEmpty())) {
                continue;
            }
            if (sb.length() > 1) {
                sb.append(", ");
            }
            sb.append(entry.getKey()).append('=').append(value);
        }
        return sb.append('}').toString();
    }
}
