package app.mapping;

import java.util.Optional;

/**
 * The trip screen's session update steps, by kind: 12 passes the updates that hold a value; 13 maps
 * such an update to the value it holds.
 */
public final class StreamMapper implements c70.i_2<Object, Object>, c70.j_2<Object> {
    public final int kind;

    public StreamMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object update) {
        return update instanceof Optional ? ((Optional<?>) update).isPresent() : update != null;
    }

    @Override
    public Object apply(Object update) {
        return update instanceof Optional ? ((Optional<?>) update).get() : update;
    }
}
