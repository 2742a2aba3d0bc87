/*
 * Subscriber callback for the presenter's streams: kind 0 sends each list to the view as
 * SHOW_HINTS, and any other kind sends each Boolean as SHOW_PROGRESS.
 */
package app.pickup4;

import app.order.ui.PickupAction;

import java.util.List;

public final class ListOrProgressConsumer implements c70.f_2 {
    public final int kind;
    public final AddressPickerPresenter owner;

    public ListOrProgressConsumer(AddressPickerPresenter addressPickerPresenter, int i) {
        this.kind = i;
        this.owner = addressPickerPresenter;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                List list = (List) obj;
                PickupAction pickupAction = PickupAction.SHOW_HINTS;
                this.owner.sendAction(pickupAction, list);
                return;
            }
            // Any kind but 0 lands here, so a value of the wrong type throws ClassCastException at
            // the Boolean cast.
            default: {
                Boolean bool = (Boolean) obj;
                PickupAction pickupAction2 = PickupAction.SHOW_PROGRESS;
                this.owner.sendAction(pickupAction2, bool);
                return;
            }
        }
    }
}
