package app.events;

/** The user went back from a screen: the back action taken. */
public final class BackEvent implements events.Event {
    public final BackExitAction action;

    public BackEvent(BackExitAction action) {
        this.action = action;
    }
}
