// Stand-in for Kotlin's map helpers (minified as kotlin.collections.p0_2); hands on to kotlin.collections.MapsKt.
package kotlin.collections;

import java.util.Map;
import kotlin.Pair;

public final class p0_2 {
    private p0_2() {
    }

    public static Map<Object, Object> d() {
        return MapsKt.emptyMap();
    }

    @SafeVarargs
    public static <K, V> Map<K, V> g(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }

    public static <K, V> Map<K, V> n(Map<? extends K, ? extends V> map) {
        return MapsKt.toMap(map);
    }
}
