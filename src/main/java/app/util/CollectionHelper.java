/*
 * Null-tolerant checks on collections. A null collection counts as empty, except in sameItems,
 * where null equals only another null.
 */
package app.util;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

/** Collection helpers. */
public final class CollectionHelper {
    private CollectionHelper() {
    }

    public static boolean isEmpty(Collection<?> items) {
        return items == null || items.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> items) {
        return !isEmpty(items);
    }

    /** Whether the collection holds at least one item that is not null. */
    public static boolean hasUsableItems(Collection<?> items) {
        if (items != null) {
            for (Object item : items) {
                if (item != null) {
                    return true;
                }
            }
        }
        return false;
    }

    public static <T> T firstOrNull(List<T> items) {
        return isEmpty(items) ? null : items.get(0);
    }

    public static boolean containsAny(Collection<?> items, Collection<?> wanted) {
        // disjoint is true when the two share no element, so the negation is true as soon as one
        // element is common to both.
        return items != null && wanted != null && !Collections.disjoint(items, wanted);
    }

    /** The same items, in any order. */
    public static boolean sameItems(Collection<?> a, Collection<?> b) {
        if (a == null || b == null) {
            return a == b;
        }
        // Only sizes and distinct elements are compared, so [a, a, b] and [a, b, b] count as the
        // same (size 3, sets {a, b}).
        return a.size() == b.size() && new HashSet<>(a).equals(new HashSet<>(b));
    }
}
