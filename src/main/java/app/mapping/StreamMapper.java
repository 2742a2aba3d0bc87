package app.mapping;

import java.util.Collection;
import java.util.Optional;
import java.util.stream.Stream;

/**
 * Stream steps, by kind. The trip screen's session update steps: 12 passes the updates that hold a
 * value; 13 maps such an update to the value it holds. A mapping step of a Java stream: 6 opens a
 * collection (a currency's list of gateway routes) into the stream of its elements, for flatMap.
 */
public final class StreamMapper implements c70.i_2<Object, Object>, c70.j_2<Object>, java.util.function.Function<Object, Object> {
    public final int kind;

    public StreamMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object update) {
        return update instanceof Optional ? ((Optional<?>) update).isPresent() : update != null;
    }

    @Override
    public Object apply(Object value) {
        if (kind == 6) {
            return value != null ? ((Collection<?>) value).stream() : Stream.empty();
        }
        return value instanceof Optional ? ((Optional<?>) value).get() : value;
    }
}
