package presenter;

import app.booking.step.PickupConfirmController;
import app.holder.DispatchHolder;
import app.order.ui.OrderScreenCommand;

/**
 * Runs when the pickup confirmation's progress step has ended (kind 0): the progress goes away and
 * the flow goes on to confirm.
 */
public final class ProgressConsumer implements c70.a_2 {
    public final DispatchHolder holder;
    public final int kind;

    public ProgressConsumer(DispatchHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void run() {
        PickupConfirmController controller = (PickupConfirmController) holder.target;
        controller.send(OrderScreenCommand.SHOW_PROGRESS, false);
        controller.proceedToConfirm();
    }
}
