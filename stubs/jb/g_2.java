// Stand-in for Google Analytics' parameter formatter (minified as jb.g_2): b writes a map as "{key=value, ...}",
// going depth levels into maps and lists it holds.
package jb;

import java.util.List;
import java.util.Map;

public final class g_2 {
    private g_2() {
    }

    public static String b(int depth, Object value) {
        if (depth > 0 && value instanceof Map) {
            StringBuilder out = new StringBuilder("{");
            boolean first = true;
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                if (!first) {
                    out.append(", ");
                }
                first = false;
                out.append(entry.getKey()).append('=').append(b(depth - 1, entry.getValue()));
            }
            return out.append('}').toString();
        }
        if (depth > 0 && value instanceof List) {
            StringBuilder out = new StringBuilder("[");
            boolean first = true;
            for (Object item : (List<?>) value) {
                if (!first) {
                    out.append(", ");
                }
                first = false;
                out.append(b(depth - 1, item));
            }
            return out.append(']').toString();
        }
        return String.valueOf(value);
    }
}
