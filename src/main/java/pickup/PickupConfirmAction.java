package pickup;

import arch.TypedAction;

/** What the pickup confirmation screen reports: a PickupConfirmActionType with its payload. */
public final class PickupConfirmAction extends TypedAction implements c70.Action {
    public PickupConfirmAction(PickupConfirmActionType type, Object payload) {
        super(type, payload);
    }

    /** An action is handed to the presenter; running it does nothing more. */
    @Override
    public void run() {
    }
}
