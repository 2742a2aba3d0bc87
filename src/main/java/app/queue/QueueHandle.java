package app.queue;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A handle on a work queue: its items waiting and the one being worked on (pending).
 */
public final class QueueHandle {
    public final Queue queue = new Queue();

    /** The queued items and the pending one. */
    public static final class Queue {
        public final ArrayDeque<Object> items = new ArrayDeque<>();
        public final AtomicReference<Object> pending = new AtomicReference<>();
    }
}
