package app.tracking2;

import app.logs.LogCounter;

import java.util.function.Consumer;

/**
 * Takes the count read from a log key and stores it, with the count of the new lines added, under
 * that key.
 */
public final class CountConsumer implements Consumer<Object> {
    public final LogCounter counter;
    public final Integer count;
    public final String key;

    public CountConsumer(LogCounter counter, Integer count, String key) {
        this.counter = counter;
        this.count = count;
        this.key = key;
    }

    @Override
    public void accept(Object keyCount) {
        counter.counts.put(key, (Integer) keyCount + count);
    }
}
