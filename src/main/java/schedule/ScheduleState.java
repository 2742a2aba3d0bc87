package schedule;

import java.util.LinkedList;

import ordering.OrderContext;

/** A scheduled order's pickup: its context (pickup time) and the start addresses it is scheduled at. */
public class ScheduleState {
    public final OrderContext context;
    public final LinkedList startAddresses;

    public ScheduleState(OrderContext context, LinkedList startAddresses) {
        this.context = context;
        this.startAddresses = startAddresses;
    }
}
