package app.order.ui;

import app.events.BaseEvent;

/** A trip screen's action on its tips: handed to the presenter, whose handleAction reads it. */
public final class TipsEvent extends BaseEvent implements c70.Action {
    /**
     * Adds no state; the action enum and payload go straight to BaseEvent.
     */
    public TipsEvent(Enum e, Object obj) {
        super(e, obj);
    }

    /** An action is handed to the presenter; running it does nothing more. */
    @Override
    public void run() {
    }
}
