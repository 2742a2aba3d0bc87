package channels;

import java.util.function.Supplier;

/**
 * The snackbar of a screen: the message it shows (a supplier gives its text), whether it offers
 * an action, and for how long, in milliseconds; a new message replaces the shown one. Once the
 * screen's views are bound, its host shows each message's text (a toast over the screen).
 */
public final class SnackbarChannel {
    public Object message;
    public boolean withAction;
    public long duration;
    /** What shows the messages (the screen's, once bound); none before. */
    public android.content.Context host;

    public void show(Object message, boolean withAction, long duration) {
        this.message = message;
        this.withAction = withAction;
        this.duration = duration;
        if (host != null && text() != null) {
            android.widget.Toast.makeText(host, String.valueOf(text()), duration > 3000L ? android.widget.Toast.LENGTH_LONG : android.widget.Toast.LENGTH_SHORT).show();
        }
    }

    public void hide() {
        this.message = null;
    }

    /** The text of the shown message, or null when none is shown. */
    public Object text() {
        return message instanceof Supplier ? ((Supplier) message).get() : message;
    }
}
