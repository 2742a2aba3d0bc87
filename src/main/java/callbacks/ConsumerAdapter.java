package callbacks;

import app.util4.KeyValuePair;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

/**
 * Hands each pair it gets to a two-argument consumer, key first; kind 28 is the captcha client's
 * queued actions (action, emitter).
 */
public final class ConsumerAdapter implements Consumer<Object> {
    public final BiConsumer consumer;
    public final int kind;

    public ConsumerAdapter(BiConsumer consumer, int kind) {
        this.consumer = consumer;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        KeyValuePair pair = (KeyValuePair) value;
        consumer.accept(pair.key, pair.value);
    }
}
