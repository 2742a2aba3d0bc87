// Stand-in for a library's pending dispatcher (vo.PendingDispatcher): keeps the value waiting to be
// sent and hands it to its consumer.
package vo;

import java.util.function.Consumer;

public final class PendingDispatcher {
    public final Consumer<Object> consumer;
    public Object pending;

    public PendingDispatcher(Consumer<Object> consumer) {
        this.consumer = consumer;
    }

    public void dispatch(Object value) {
        consumer.accept(value);
    }
}
