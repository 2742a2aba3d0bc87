package app.common;

import app.pair.Pair;

/**
 * A {@link Pair} under the name the list and result presenters use.
 */
public final class ValuePair extends Pair {
    public ValuePair(Object first, Object second) {
        super(first, second);
    }
}
