package data;

import java.util.function.Consumer;

/** An event a screen queues as it starts: when run, it hands its kind to the consumer. */
public final class DataHolderEvent implements Runnable {
    public final Consumer<Object> consumer;
    public final int kind;

    @SuppressWarnings("unchecked")
    public DataHolderEvent(Consumer<?> consumer, int kind) {
        this.consumer = (Consumer<Object>) consumer;
        this.kind = kind;
    }

    @Override
    public void run() {
        consumer.accept(kind);
    }
}
