package app.chatsupport;

import java.util.function.Function;

import subjects.ValueSubject;

/** Kind 2 makes the stream of an order's chat messages the first time the order is asked for. */
public final class StreamFactory implements Function<Object, Object> {
    public final int kind;

    public StreamFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object key) {
        return ValueSubject.create();
    }
}
