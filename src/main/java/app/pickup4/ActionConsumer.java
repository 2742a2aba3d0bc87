/*
 * Consumer that casts each value to an OrderEvent and forwards it to the presenter's onOrderEvent.
 * Kinds 0 to 3, one per flow mode in the presenter's constructor, all take the same path. A value
 * that is not an OrderEvent throws ClassCastException.
 */
package app.pickup4;

import app.order.ui.OrderEvent;

import java.util.function.Consumer;

public final class ActionConsumer implements Consumer {
    public final int kind;
    public final AddressPickerPresenter owner;

    public ActionConsumer(AddressPickerPresenter addressPickerPresenter, int i) {
        this.kind = i;
        this.owner = addressPickerPresenter;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                this.owner.onOrderEvent((OrderEvent) obj);
                return;
            case 1:
                this.owner.onOrderEvent((OrderEvent) obj);
                return;
            case 2:
                this.owner.onOrderEvent((OrderEvent) obj);
                return;
            default:
                this.owner.onOrderEvent((OrderEvent) obj);
                return;
        }
    }
}
