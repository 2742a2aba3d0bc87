/*
 * Picker step contract: field states, pickup and destination sources built from session events,
 * route index, target action, and empty prepare and release hooks.
 */
package app.pickup4;

import app.order.ui.FocusState;
import app.order.ui.PickupAction;

public interface FlowStep {
    z60.l pickupSource(z60.l observable);

    int getIndex();

    void refresh();

    PickupAction targetAction();

    default void release() {
    }

    default void prepare() {
    }

    z60.l destinationSource(z60.l observable);

    FocusState destinationState();

    FocusState pickupState();
}
