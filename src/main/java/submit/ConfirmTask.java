package submit;

import app.booking.step.PickupConfirmController;
import app.order.ui.OrderScreenCommand;

import java.util.concurrent.Callable;

/**
 * Kind 10, the last step of the pickup confirm chain: the screen shows the order being created
 * (with progress), and the order's details go to the order context, which passes them on to those
 * watching its events.
 */
public final class ConfirmTask implements Callable<Object> {
    public final PickupConfirmController owner;
    public final int kind;

    public ConfirmTask(PickupConfirmController owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object call() {
        owner.sendCommand(OrderScreenCommand.SHOW_PROGRESS, Boolean.TRUE);
        owner.sendCommand(OrderScreenCommand.SHOW_ORDER_CREATING, null);
        Object details = owner.orderContext.orderDetails.get();
        owner.orderContext.apply(details);
        return details;
    }
}
