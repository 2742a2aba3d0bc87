package keys;

import app.util4.KeyValuePair;

import java.util.function.Function;

/**
 * Kind 20, the only kind built: the key of a key-value pair.
 */
public final class PairKeyFunction implements Function<Object, Object> {
    public final int kind;

    public PairKeyFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object pair) {
        return ((KeyValuePair) pair).key;
    }
}
