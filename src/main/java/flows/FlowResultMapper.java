package flows;

import java.util.Optional;

/**
 * Maps what a payment flow's screen ended with to the rest of the flow: kind 11 (the Fawry
 * voucher) goes on with the screen's answer, or ends empty when the screen gave none.
 */
public final class FlowResultMapper implements c70.i_2<Object, Object> {
    public final int kind;

    public FlowResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (value instanceof Optional) {
            return z60.g_2.from(((Optional<?>) value).orElse(null));
        }
        return z60.g_2.from(value);
    }
}
