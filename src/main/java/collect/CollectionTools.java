/*
 * Joins a collection's formatted items with a separator, and falls back to a supplier only when a
 * given value is null.
 */
package collect;

import java.util.Collection;
import java.util.function.Function;
import java.util.function.Supplier;

/** Collection helpers. */
public final class CollectionTools {
    private CollectionTools() {
    }

    public static <T> String join(Collection<T> items, CharSequence separator, Function<? super T, ? extends CharSequence> format) {
        StringBuilder text = new StringBuilder();
        // A null or empty collection gives an empty string.
        if (items != null) {
            for (T item : items) {
                // The text's length decides whether a separator goes in, so an empty formatted
                // item at the start gets none: items "" and "b" with "," give "b".
                if (text.length() > 0) {
                    text.append(separator);
                }
                text.append(format.apply(item));
            }
        }
        return text.toString();
    }

    /** The value held, or the supplier's new one when none is held yet. */
    public static <T> T orCreate(T value, Supplier<? extends T> supplier) {
        return value != null ? value : supplier.get();
    }
}
