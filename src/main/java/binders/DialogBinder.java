package binders;

/**
 * The dialogs a screen shows: the one showing now (null for none), and the events its buttons
 * send, for the screen's flow to follow.
 */
public final class DialogBinder {
    public Object showing;
    public final y70.h_2<Object> events = new y70.h_2<>();

    public void show(Object dialog) {
        this.showing = dialog;
    }

    /** Sends a button's event (the dialog closes). */
    public void send(Object event) {
        this.showing = null;
        events.onNext(event);
    }
}
