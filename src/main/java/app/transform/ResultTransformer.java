package app.transform;

import transforms.ClearOperator;

/**
 * Unwraps what a screen flow gave back (kind 29: the saved places' add), as the clear operator of
 * the same kind does: the value it holds, or nothing when the flow was left without one.
 */
public final class ResultTransformer implements c70.i_2 {
    public final ClearOperator unwrap;

    public ResultTransformer(int kind) {
        this.unwrap = new ClearOperator(kind);
    }

    @Override
    public Object apply_2(Object result) {
        return unwrap.apply_2(result);
    }
}
