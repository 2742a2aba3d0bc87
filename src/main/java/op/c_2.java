package op;

import app.media.MultiTaskHandler;

import java.util.function.BiFunction;

/**
 * Maps a stream's value to a screen event; kind 7: the event builder's factory makes the event from the
 * key the stream was subscribed with and the value.
 */
public final class c_2 implements c70.i_2<Object, Object> {
    public final int kind;
    public final Object owner;
    public final Object key;

    public c_2(int kind, Object owner, Object key) {
        this.kind = kind;
        this.owner = owner;
        this.key = key;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object apply_2(Object value) {
        switch (kind) {
            case 7:
                return ((BiFunction) ((MultiTaskHandler) owner).state1).apply(key, value);
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
