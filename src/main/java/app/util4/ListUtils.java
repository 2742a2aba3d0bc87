/*
 * Null-tolerant list helpers that build a new ArrayList on each call. map, flatMap, filter and
 * merge treat a null input as empty, and the mapToList, mapToArrayList and filterBy variants
 * delegate to them. Comparisons treat two null lists as equal.
 */
package app.util4;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.function.Predicate;

/** List helpers that the presenters and mappers share. */
public final class ListUtils {
    private ListUtils() {
    }

    public static boolean isEmpty(Collection<?> items) {
        return items == null || items.isEmpty();
    }

    public static <T> T first(List<T> items) {
        // Both null and an empty list give null, as does a list whose first item is null, so
        // callers cannot tell these cases apart.
        return isEmpty(items) ? null : items.get(0);
    }

    public static <T, R> ArrayList<R> map(Collection<T> items, Function<? super T, ? extends R> mapper) {
        // A fresh list is returned even for null input, so callers may add to the result without
        // touching the source.
        ArrayList<R> out = new ArrayList<>();
        if (items != null) {
            for (T item : items) {
                // Null mapper results are kept, so the output always has the input's size.
                out.add(mapper.apply(item));
            }
        }
        return out;
    }

    public static <T, R> ArrayList<R> mapToList(Collection<T> items, Function<? super T, ? extends R> mapper) {
        return map(items, mapper);
    }

    public static <T, R> ArrayList<R> mapToArrayList(Collection<T> items, Function<? super T, ? extends R> mapper) {
        return map(items, mapper);
    }

    /** Each item's list, one after another. */
    public static <T, R> ArrayList<R> flatMap(Collection<T> items, Function<? super T, ? extends Collection<? extends R>> mapper) {
        ArrayList<R> out = new ArrayList<>();
        if (items != null) {
            for (T item : items) {
                Collection<? extends R> part = mapper.apply(item);
                // A null part is skipped. For example, x giving [1, 2] and y giving null yields
                // [1, 2].
                if (part != null) {
                    out.addAll(part);
                }
            }
        }
        return out;
    }

    public static <T> ArrayList<T> filter(Collection<T> items, Predicate<? super T> predicate) {
        ArrayList<T> out = new ArrayList<>();
        if (items != null) {
            for (T item : items) {
                if (predicate.test(item)) {
                    out.add(item);
                }
            }
        }
        return out;
    }

    public static <T> ArrayList<T> filterBy(Collection<T> items, Predicate<? super T> predicate) {
        return filter(items, predicate);
    }

    /** The items for which the function answers true, in order. */
    public static <T> ArrayList<T> filterBy(Collection<T> items, Function<? super T, ?> test) {
        // Only Boolean.TRUE keeps an item. A null or non-Boolean answer counts as false.
        return filter(items, item -> Boolean.TRUE.equals(test.apply(item)));
    }

    /** The first list's items followed by the second's. */
    public static <T> ArrayList<T> merge(List<? extends T> first, List<? extends T> second) {
        ArrayList<T> out = new ArrayList<>();
        if (first != null) {
            out.addAll(first);
        }
        if (second != null) {
            out.addAll(second);
        }
        return out;
    }

    /** The message that the data (a message's wire bytes) holds, read with the registry's message types. */
    public static proto.Message2 resolve(byte[] data, app.ui.ExpandableViewBase registry) throws proto.ProtoReadException {
        return proto.ProtoReader.parse(data, registry);
    }

    /** The resolver's value for the given data. */
    public static <T, R> R resolve(T data, Function<? super T, ? extends R> resolver) {
        return resolver.apply(data);
    }

    /** The text split into its lines. */
    public static List<String> parseText(String text) {
        ArrayList<String> lines = new ArrayList<>();
        if (text != null) {
            // Limit -1 keeps trailing empty lines: "a\nb\n" gives [a, b, ""], and "" gives [""],
            // while null gives []. A "\r" before each "\n" stays on its line.
            for (String line : text.split("\n", -1)) {
                lines.add(line);
            }
        }
        return lines;
    }

    public static boolean equalLists(List<?> left, List<?> right) {
        // List.equals compares element by element in order, and two nulls are equal.
        return Objects.equals(left, right);
    }

    /** Same size and, pair by pair, the same by the comparer. */
    public static <T> boolean equalListsBy(List<T> left, List<T> right, BiFunction<? super T, ? super T, Boolean> same) {
        if (left == null || right == null) {
            // Two nulls are equal, but null and an empty list are not.
            return left == right;
        }
        if (left.size() != right.size()) {
            return false;
        }
        for (int i = 0; i < left.size(); i++) {
            // A null answer from the comparer counts as a mismatch and ends the loop early.
            if (!Boolean.TRUE.equals(same.apply(left.get(i), right.get(i)))) {
                return false;
            }
        }
        return true;
    }
}
