package app.core2;

import java.util.Map;

import app.util4.KeyValuePair;

/**
 * Pairs the payment methods a merchant offers with the card sources that the wallets hold (kind 0),
 * for the steps that pick a method's store.
 */
public final class StoreStep implements c70.i_2<Object, Object> {
    public final Map<?, ?> sources;
    public final int kind;

    public StoreStep(Map<?, ?> sources, int kind) {
        this.sources = sources;
        this.kind = kind;
    }

    @Override
    public Object apply(Object methods) {
        return new KeyValuePair(methods, sources);
    }
}
