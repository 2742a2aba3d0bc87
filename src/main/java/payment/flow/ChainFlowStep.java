package payment.flow;

import chain.FlowQueue;

import java.util.concurrent.Callable;

/**
 * What a chain flow that takes no input yields when its Maybe is subscribed: kind 18 (a chain built
 * from a list of flows) the next flow of its queue, or nothing when the queue is empty; kind 19 (a
 * chain of raw bytes) its bytes, or nothing when it holds none.
 */
public final class ChainFlowStep implements Callable<Object> {
    public final ChainFlow owner;
    public final int kind;

    public ChainFlowStep(ChainFlow owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 18: {
                FlowQueue queue = (FlowQueue) owner.value;
                return queue.items.isEmpty() ? null : queue.next();
            }
            default: {
                byte[] data = (byte[]) owner.value;
                return data == null || data.length == 0 ? null : data;
            }
        }
    }
}
