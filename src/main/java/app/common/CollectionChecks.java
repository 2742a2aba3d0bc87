/*
 * Emptiness checks that treat null as empty. Text counts as non-empty only if something is left
 * after trimming whitespace.
 */
package app.common;

import java.util.Collection;

/** Emptiness checks on texts and collections. */
public final class CollectionChecks {
    private CollectionChecks() {
    }

    public static boolean isNotEmpty(Collection<?> items) {
        return items != null && !items.isEmpty();
    }

    public static boolean hasItems(Collection<?> items) {
        return isNotEmpty(items);
    }

    public static boolean isNotBlank(CharSequence text) {
        return text != null && text.toString().trim().length() > 0;
    }
}
