package schedule;

import java.util.LinkedList;

import ordering.OrderContext;

/**
 * A scheduled order's pickup: its context (pickup time) and the start addresses it is scheduled at;
 * the preorder time screen opened for it reads the device clock and the pickup through it. No
 * message carries the pickup's time zone, so its offset stays unknown (null).
 */
public class ScheduleState extends yx.OrderTimeSource {
    public final OrderContext context;
    public final LinkedList startAddresses;

    public ScheduleState(OrderContext context, LinkedList startAddresses) {
        super(startAddresses, null);
        this.context = context;
        this.startAddresses = startAddresses;
    }
}
