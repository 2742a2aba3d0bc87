package app.streams;

import java.util.Collection;
import java.util.function.Function;

/**
 * Opens each element of a stream into the elements it holds. Kind 6: a payment type's gateway
 * routes, kept as one list per gateway, become one stream of routes.
 */
public final class StreamMapper implements Function {
    public final int kind;

    public StreamMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        // kind 6
        return ((Collection) value).stream();
    }
}
