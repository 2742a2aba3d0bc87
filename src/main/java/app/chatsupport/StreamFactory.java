package app.chatsupport;

import java.util.function.Function;

/** Kind 2 makes the stream of whether an order's chat has unread messages (none at first) the first time the order is asked for. */
public final class StreamFactory implements Function<Object, Object> {
    public final int kind;

    public StreamFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object key) {
        return y70.b_2.J(Boolean.FALSE);
    }
}
