package combiners;

import java.util.HashSet;
import java.util.Set;
import java.util.function.BiFunction;

import app.util4.KeyValuePair;

/**
 * Joins the latest values of two pickup streams; kind picks how: 7 pairs them (first as key,
 * second as value), 8 unites two state sets.
 */
public final class Combiners implements BiFunction<Object, Object, Object> {
    public final int kind;

    public Combiners(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object first, Object second) {
        switch (kind) {
            case 7:
                return new KeyValuePair(first, second);
            default:
                Set union = new HashSet();
                if (first != null) {
                    union.addAll((Set) first);
                }
                if (second != null) {
                    union.addAll((Set) second);
                }
                return union;
        }
    }
}
