// Stand-in for Kotlin's joinToString with default arguments (minified as collectionutil.Joiner).
package collectionutil;

import java.util.List;

public final class Joiner {
    private Joiner() {
    }

    /**
     * The items' strings with separator between them, after prefix (none when null). mask holds
     * Kotlin's default-argument bits; the remaining arguments keep their defaults.
     */
    public static String join(List items, String separator, String prefix, int mask) {
        StringBuilder sb = new StringBuilder(prefix == null ? "" : prefix);
        for (int i = 0; i < items.size(); i++) {
            if (i > 0) {
                sb.append(separator);
            }
            sb.append(items.get(i));
        }
        return sb.toString();
    }
}
