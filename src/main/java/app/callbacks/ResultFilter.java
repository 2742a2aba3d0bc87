package app.callbacks;

import java.util.function.Function;
import java.util.function.Predicate;

import app.api.Payment;
import app.estimation.CostEstimate;

/**
 * Takes the result out of an update, or tests what a dialog gave back, by kind. Kind 2 gives a
 * payment update's status; kind 8 passes a picked cost option (the sub-option dialog's success)
 * and nothing else.
 */
public final class ResultFilter implements Function<Object, Object>, Predicate<Object> {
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

    @Override
    public boolean test(Object result) {
        switch (kind) {
            case 8:
                return result instanceof CostEstimate;
            default:
                throw new IllegalStateException("No result filter of kind " + kind);
        }
    }
}
