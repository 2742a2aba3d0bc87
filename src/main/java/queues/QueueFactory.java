package queues;

import chain.FlowQueue;

import java.util.List;

/**
 * Makes the queue a chain of flows runs through.
 */
public final class QueueFactory {
    public FlowQueue create(List flows) {
        return new FlowQueue(flows);
    }
}
