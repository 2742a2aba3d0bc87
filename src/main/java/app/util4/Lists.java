package app.util4;

import java.util.Collection;
import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Function;

/** List helpers. */
public final class Lists {
    private Lists() {
    }

    public static <T, R> java.util.ArrayList<R> map(Collection<T> items, Function<? super T, ? extends R> mapper) {
        return ListUtils.map(items, mapper);
    }

    /** True for a null or empty text or collection. */
    public static boolean isEmpty(Object items) {
        if (items == null) {
            return true;
        }
        if (items instanceof CharSequence) {
            return ((CharSequence) items).length() == 0;
        }
        return ((Collection<?>) items).isEmpty();
    }

    /** Same size and, pair by pair, the same by the comparer. */
    public static <T> boolean equalsBy(List<T> left, List<T> right, BiFunction<? super T, ? super T, Boolean> same) {
        return ListUtils.equalListsBy(left, right, same);
    }
}
