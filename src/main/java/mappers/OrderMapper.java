package mappers;

import java.util.Objects;
import java.util.Optional;

import kotlin.Pair;

/**
 * The payment options' stream steps of an order form, by kind: 21 and 24 map a payment update or
 * a form change to the value it holds (nothing when it holds none); 22 lets a value through only
 * when it differs from the one before; 23 passes form changes that hold a value; 25 pairs the
 * latest payment options with the latest form change.
 */
public final class OrderMapper implements c70.i_2<Object, Object>, c70.c_2<Object, Object, Object>,
        c70.d_2<Object, Object>, c70.j_2<Object> {
    public final int kind;

    public OrderMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (value instanceof Optional) {
            return value;
        }
        return Optional.ofNullable(value);
    }

    @Override
    public Object apply(Object options, Object change) {
        return new Pair<>(options, change);
    }

    @Override
    public boolean test(Object previous, Object current) {
        return Objects.equals(previous, current);
    }

    @Override
    public boolean test(Object value) {
        return value instanceof Optional ? ((Optional<?>) value).isPresent() : value != null;
    }
}
