// Stand-in for CameraX's batching dispatcher (y.BatchDispatcher): queues items under a lock and
// hands the batch to its consumer on flush.
package y;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public final class BatchDispatcher {
    public final Object lock = new Object();
    public final List<Object> queue = new ArrayList<>();
    public final Consumer<List<Object>> consumer;

    public BatchDispatcher(Consumer<List<Object>> consumer) {
        this.consumer = consumer;
    }

    public void flush(List<Object> items) {
        consumer.accept(new ArrayList<>(items));
    }
}
