/*
 * Runnable that, when run, sets one of four text-field binders in its owner's OrderState to null,
 * chosen by actionId; owner.state must be an OrderState or the cast throws ClassCastException.
 */
package app.selector;

public final class DeferredAction implements Runnable {

    public final int actionId;
    public final OrderController owner;

    public DeferredAction(OrderController owner, int type) {
        this.actionId = type;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // 0 clears cancel, 1 retry, 2 stop; any other id, e.g. 3 or -1, clears dismissAction.
        switch (this.actionId) {
            case 0:
                ((OrderState) this.owner.state).cancelAction.setValue(null);
                break;
            case 1:
                ((OrderState) this.owner.state).retryAction.setValue(null);
                break;
            case 2:
                ((OrderState) this.owner.state).stopAction.setValue(null);
                break;
            default:
                ((OrderState) this.owner.state).dismissAction.setValue(null);
                break;
        }
    }

}
