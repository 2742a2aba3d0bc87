package transforms;

import java.util.function.Function;

/**
 * Gives the payload that an action carries, from the value that raised it. Kind 13: the payment
 * code screen's button actions carry nothing of the click, so the payload is null.
 */
public final class PayloadMappers implements Function {
    public final int kind;

    public PayloadMappers(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        return null;
    }
}
