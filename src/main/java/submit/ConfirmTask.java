package submit;

import app.booking.step.PickupConfirmController;
import app.order.ui.OrderScreenCommand;

import io.reactivex.rxjava3.core.Completable;

import java.util.concurrent.Callable;

import reactive.Completion;

/**
 * Kind 10, the last step of the pickup confirm chain: the screen shows the order being created
 * (with progress), and the order's details go to the order context, which passes them on to those
 * watching its events; the step completes once they are handed over.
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
        return Completion.completion(Completable.fromAction(() -> owner.orderContext.apply(owner.orderContext.orderDetails.get())));
    }
}
