package app.keys;

import java.util.function.Function;

import app.paymentmodel.PriceEstimate;

/** Kind 5 gives an estimate's key; kind 6 gives the estimate itself (the two sides of a map by key). */
public final class EstimateKeyMapper implements Function<Object, Object> {
    public final int kind;

    public EstimateKeyMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (kind == 5) {
            return ((PriceEstimate) value).key;
        }
        return value;
    }
}
