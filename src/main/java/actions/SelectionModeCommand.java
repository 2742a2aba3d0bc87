package actions;

import app.events.SelectionModeAction;

/**
 * An action of the selection mode screen (the taxi options): its SelectionModeAction and the
 * action's payload (the option whose tick changed), as the screen's presenter reads it.
 */
public final class SelectionModeCommand extends app.core.PayloadEvent {
    public SelectionModeCommand(SelectionModeAction action, Object payload) {
        super(action, payload);
    }
}
