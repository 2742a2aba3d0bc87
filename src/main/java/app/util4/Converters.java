package app.util4;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Function;

import app.model.AccountKey;
import app.model.Waypoint;

/** Conversions the presenters make: copies and maps of lists, a waypoint's point, a value's text. */
public final class Converters {
    private Converters() {
    }

    /** A new list with the same items; null stays null. */
    public static <T> ArrayList<T> copyOf(Collection<? extends T> items) {
        return items == null ? null : new ArrayList<>(items);
    }

    /** Each item through mapper, in order. */
    @SuppressWarnings("rawtypes")
    public static List mapList(Collection items, Function mapper) {
        return app.util.Utils.mapAll(items, mapper);
    }

    /** The point of a waypoint. */
    public static AccountKey toAccountKey(Waypoint waypoint) {
        return GeoUtils.toLatLngOf(waypoint);
    }

    /** The value as the text it writes itself as. */
    public static String serialize(Object value) {
        return String.valueOf(value);
    }
}
