package schedule;

import java.util.LinkedList;

import ordering.OrderContext;

/**
 * A scheduled order's pickup: its context (pickup time) and the start addresses it is scheduled at;
 * the preorder time screen opened for it reads the device clock through it.
 */
public class ScheduleState implements time.TimeSource {
    public final OrderContext context;
    public final LinkedList startAddresses;

    public ScheduleState(OrderContext context, LinkedList startAddresses) {
        this.context = context;
        this.startAddresses = startAddresses;
    }

    @Override
    public long now() {
        return System.currentTimeMillis();
    }
}
