package app.streams;

import java.util.Collection;
import java.util.function.Function;
import java.util.stream.Stream;

/**
 * A mapping step of a Java stream, picked by kind. Kind 6 opens a collection (a currency's list of
 * gateway routes) into the stream of its elements, for flatMap.
 */
public final class StreamMapper implements Function<Object, Object> {
    public final int kind;

    public StreamMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 6:
                return value != null ? ((Collection<?>) value).stream() : Stream.empty();
            default:
                throw new IllegalStateException("StreamMapper kind " + kind);
        }
    }
}
