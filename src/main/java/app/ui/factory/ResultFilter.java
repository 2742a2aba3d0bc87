package app.ui.factory;

import app.estimation.CostEstimate;

import java.util.function.Predicate;

/**
 * A test of what a dialog gave back, by kind. Kind 8 passes a picked cost option (the sub-option
 * dialog's success) and nothing else.
 */
public final class ResultFilter implements Predicate<Object> {
    public final int kind;

    public ResultFilter(int kind) {
        this.kind = kind;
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
