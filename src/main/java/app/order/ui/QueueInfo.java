/*
 * Wraps one LinkedList reference, which callers share and can change.
 */
package app.order.ui;

import java.util.LinkedList;

public final class QueueInfo{
    public final LinkedList queue;

    public QueueInfo(LinkedList queue) {
        this.queue=queue;
    }
}
