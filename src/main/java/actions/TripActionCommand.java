package actions;

import app.events.TripActionEvent;

/**
 * An event of the trip screen's views: its action and the action's payload, which the trip's
 * presenter handles.
 */
public final class TripActionCommand extends event.EnumEvent {
    public TripActionCommand(TripActionEvent action, Object payload) {
        super(action, payload);
    }
}
