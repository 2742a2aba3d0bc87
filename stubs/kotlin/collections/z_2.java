// Stand-in for Kotlin's list helpers (minified as kotlin.collections.z_2); hands on to kotlin.collections.CollectionsKt.
package kotlin.collections;

import java.util.List;

public final class z_2 {
    private z_2() {
    }

    @SafeVarargs
    public static <T> List<T> i(T... elements) {
        return CollectionsKt.listOf(elements);
    }
}
