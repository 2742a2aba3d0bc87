/*
 * Runs one fixed action, chosen by stateCode, on an OrderCreateStream; most codes emit a creation
 * state and are attached to one-item streams through thenRun.
 */
package order.flow;

import app.order2.OrderCreateStream;

import callbacks.RunAction;

public final class CreateOrderStateRunnable implements RunAction {
    public final int stateCode;
    public final OrderCreateStream presenter;

    public CreateOrderStateRunnable(OrderCreateStream orderCreateStream, int i) {
        this.stateCode = i;
        this.presenter = orderCreateStream;
    }

    @Override
    public final void run() {
        // Codes 0 and 5 emit null, 1 emits cancelling, 2 not cancelled, 3 failure, and 6 or any
        // unknown code emits creating; code 4 emits nothing and only clears fallbackArmed.
        switch (this.stateCode) {
            case 0:
                this.presenter.emit(null);
                return;
            case 1:
                this.presenter.emit("STATE_CREATE_ORDER_CANCELLING");
                return;
            case 2:
                this.presenter.emit("STATE_CREATE_ORDER_NOT_CANCELED");
                return;
            case 3:
                this.presenter.emit("STATE_CREATE_ORDER_FAILURE");
                return;
            case 4:
                this.presenter.fallbackArmed = false;
                return;
            case 5:
                this.presenter.emit(null);
                return;
            case 6:
                this.presenter.emit("STATE_CREATE_ORDER_CREATING");
                return;
            default:
                this.presenter.emit("STATE_CREATE_ORDER_CREATING");
                return;
        }
    }
}
