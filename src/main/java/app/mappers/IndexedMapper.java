package app.mappers;

import app.order.ui.PointInfo;

import java.util.Optional;
import java.util.function.Function;

/**
 * The mappers of the pickup pin's progress state, by kind: 22 tells whether the order's result is
 * still awaited, 23 joins that with the loading flag (either one shows progress), 24 turns the
 * order's state and result into the pin's point: the result's time once there is one, else empty.
 */
public final class IndexedMapper implements Function, c70.c_2 {
    public final int kind;

    public IndexedMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object result) {
        // kind 22
        return valueOf(result) == null;
    }

    @Override
    public final Object apply(Object first, Object second) {
        if (kind == 23) {
            return (Boolean) first || (Boolean) second;
        }
        // kind 24: the state, then the result
        Object value = valueOf(second);
        if (value instanceof Number) {
            return new PointInfo(3, ((Number) value).longValue());
        }
        return new PointInfo(1, null);
    }

    private static Object valueOf(Object result) {
        if (result instanceof Optional) {
            return ((Optional<?>) result).orElse(null);
        }
        return result;
    }
}
