package actions;

import app.events.TripActionEvent;

/**
 * A command of the trip screen: its action and the action's payload.
 */
public final class TripActionCommand {
    public final TripActionEvent action;
    public final Object payload;

    public TripActionCommand(TripActionEvent action, Object payload) {
        this.action = action;
        this.payload = payload;
    }
}
