package transforms;

import java.util.Optional;

/**
 * Unwraps what a screen flow gave back (kinds 28 and 29: the main screen's address and place
 * searches): the value it holds, or nothing when the flow was left without one.
 */
public final class ClearOperator implements c70.i_2 {
    public final int kind;

    public ClearOperator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply_2(Object result) {
        return result instanceof Optional ? ((Optional) result).orElse(null) : result;
    }
}
