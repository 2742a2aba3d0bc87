package intents;

import mvi.EnumAction;

/** What the order screen asks its presenter to do: an OrderIntentType with its payload. */
public class OrderIntent extends EnumAction implements c70.Action {
    public OrderIntent(OrderIntentType type, Object payload) {
        super(type, payload);
    }

    /** An intent is handed to the presenter; running it does nothing more. */
    @Override
    public void run() {
    }
}
