package actions;

import app.events.SelectionModeAction;

/**
 * A command of the selection mode screen: its action and the action's payload.
 */
public final class SelectionModeCommand {
    public final SelectionModeAction action;
    public final Object payload;

    public SelectionModeCommand(SelectionModeAction action, Object payload) {
        this.action = action;
        this.payload = payload;
    }
}
