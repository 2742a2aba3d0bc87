package app.events;

/**
 * What the main screen reports to its presenter: a {@link MainAction} with its payload, handed on
 * by the screen's controller link (the presenter switches on the action).
 */
public final class MainEvent extends arch.TypedAction implements app.action.UserAction {

    public MainEvent(MainAction type, Object payload) {
        super(type, payload);
    }
}
