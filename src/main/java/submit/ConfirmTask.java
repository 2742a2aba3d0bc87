package submit;

import app.booking.step.PickupConfirmController;
import app.order.ui.OrderScreenCommand;
import app.order2.OrderCreation;
import app.session.SessionProvider;

import bytes.ByteUtils;

import java.util.concurrent.Callable;

/**
 * Kind 10, the last step of the pickup confirm chain: the screen shows the order being created
 * (with progress), and the order's details go to the order's creation, which prepares and confirms
 * the order with the server; a creation that fails is shown as the confirm screen shows an error.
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
        Object details = ByteUtils.requireValue(owner.orderContext.orderDetails);
        if (owner.orderCreation == null) {
            owner.orderCreation = new OrderCreation((SessionProvider) owner.context.component.module.sessionProvider.get(), owner.components, state -> {
                if ("STATE_CREATE_ORDER_FAILURE".equals(state)) {
                    owner.sendCommand(OrderScreenCommand.SHOW_PROGRESS, Boolean.FALSE);
                    owner.sendCommand(OrderScreenCommand.NOTIFY_ERROR_ON_CREATE_ORDER, null);
                }
            });
        }
        owner.orderCreation.create(details);
        return details;
    }
}
