package app.util4;

import java.util.Collection;

/** Checks on lists. */
public final class ListChecks {
    private ListChecks() {
    }

    /** Whether items holds every one of wanted. */
    public static boolean hasAll(Collection<?> items, Collection<?> wanted) {
        return items != null && items.containsAll(wanted);
    }

    public static boolean hasAny(Collection<?> items) {
        return items != null && !items.isEmpty();
    }
}
