package app.util4;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

/** Small helpers over collections and strings that the app's code shares. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static boolean isEmpty(Collection<?> items) {
        return items == null || items.isEmpty();
    }

    public static boolean isNullOrEmpty(Collection<?> items) {
        return isEmpty(items);
    }

    public static boolean isNotEmpty(Collection<?> items) {
        return !isEmpty(items);
    }

    public static boolean isNotEmptyList(List<?> items) {
        return !isEmpty(items);
    }

    public static boolean isNotBlank(CharSequence text) {
        return text != null && text.toString().trim().length() > 0;
    }

    /** Adding a card is allowed while some gateway takes one (the list is the gateway ids, as the wallet's cards screen reads its own). */
    public static boolean isAddAllowed(Collection<?> items) {
        return !isEmpty(items);
    }

    public static <T> T first(Collection<T> items) {
        return isEmpty(items) ? null : items.iterator().next();
    }

    /** The value held, or the supplier's value when none is held yet. */
    public static <T> T getOrCompute(T value, Supplier<? extends T> supplier) {
        return value != null ? value : supplier.get();
    }

    public static <T, R> ArrayList<R> map(Collection<T> items, Function<? super T, ? extends R> mapper) {
        return ListUtils.map(items, mapper);
    }

    public static <T, R> ArrayList<R> mapToList(Collection<T> items, Function<? super T, ? extends R> mapper) {
        return map(items, mapper);
    }

    /** The items the predicate passes, without repeats, in their first order. */
    public static <T> Set<T> transform(Collection<T> items, Predicate<? super T> predicate) {
        return new LinkedHashSet<>(filter(items, predicate));
    }

    public static <T> ArrayList<T> filter(Collection<T> items, Predicate<? super T> predicate) {
        return ListUtils.filter(items, predicate);
    }

    public static <T> ArrayList<T> filterToList(Collection<T> items, Predicate<? super T> predicate) {
        return filter(items, predicate);
    }

    public static <T> boolean anyMatch(Collection<T> items, Predicate<? super T> predicate) {
        if (items != null) {
            for (T item : items) {
                if (predicate.test(item)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean containsAny(Collection<?> items, Collection<?> wanted) {
        return items != null && wanted != null && !Collections.disjoint(items, wanted);
    }

    public static boolean equalsIgnoreOrder(Collection<?> a, Collection<?> b) {
        if (a == null || b == null) {
            return a == b;
        }
        return a.size() == b.size() && new HashSet<>(a).equals(new HashSet<>(b))
                && !anyMatch(new HashSet<>(a), e -> Collections.frequency(a, e) != Collections.frequency(b, e));
    }

    /** Whether both values give the same key; two nulls are the same. */
    public static <T> boolean sameBy(T a, T b, Function<? super T, ?> key) {
        if (a == null || b == null) {
            return a == b;
        }
        return Objects.equals(key.apply(a), key.apply(b));
    }

    public static <T> String join(Collection<T> items, CharSequence separator, Function<? super T, ? extends CharSequence> format) {
        return collect.CollectionTools.join(items, separator, format);
    }
}
