package filtering;

import java.util.function.Predicate;

/**
 * Kind 19, the only kind built: keeps the values that are there (drops nulls).
 */
public final class FilterPredicate implements Predicate<Object> {
    public final int kind;

    public FilterPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        return value != null;
    }
}
