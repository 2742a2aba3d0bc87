package app.callbacks;

import java.util.function.Function;

import app.api.Payment;

/**
 * Takes the result out of an update, by kind. Kind 2 gives a payment update's status.
 */
public final class ResultFilter implements Function<Object, Object> {
    public final int kind;

    public ResultFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object update) {
        switch (kind) {
            case 2:
                return ((Payment) update).paymentStatus;
            default:
                throw new IllegalStateException("No result of kind " + kind);
        }
    }
}
