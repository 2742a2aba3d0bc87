package channels;

import java.util.function.Supplier;

/**
 * The snackbar of a screen: the message it shows (a supplier gives its text), whether it offers
 * an action, and for how long, in milliseconds; a new message replaces the shown one.
 */
public final class SnackbarChannel {
    public Object message;
    public boolean withAction;
    public long duration;

    public void show(Object message, boolean withAction, long duration) {
        this.message = message;
        this.withAction = withAction;
        this.duration = duration;
    }

    public void hide() {
        this.message = null;
    }

    /** The text of the shown message, or null when none is shown. */
    public Object text() {
        return message instanceof Supplier ? ((Supplier) message).get() : message;
    }
}
