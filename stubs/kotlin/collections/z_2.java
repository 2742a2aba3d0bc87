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

    /** The elements of the collection followed by those of the iterable, as a new list. */
    public static <T> List<T> R(java.util.Collection<? extends T> collection, Iterable<? extends T> elements) {
        return CollectionsKt.plus(collection, elements);
    }
}
