package app.util4;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Function;

/** List helpers. */
public final class Lists {
    private Lists() {
    }

    public static <T, R> List<R> map(Collection<T> items, Function<? super T, ? extends R> mapper) {
        ArrayList<R> out = new ArrayList<>();
        if (items != null) {
            for (T item : items) {
                out.add(mapper.apply(item));
            }
        }
        return out;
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
        if (left == null || right == null) {
            return left == right;
        }
        if (left.size() != right.size()) {
            return false;
        }
        for (int i = 0; i < left.size(); i++) {
            if (!Boolean.TRUE.equals(same.apply(left.get(i), right.get(i)))) {
                return false;
            }
        }
        return true;
    }
}
