package channels;

import functions.LogConfig;

/**
 * The overlay of a screen: the message it shows (loading, progress), or none once hidden, and the
 * stream of what the user does on it.
 */
public final class EventChannel {
    public final LogConfig events = new LogConfig();
    public Object message;
    public Integer style;

    /** Shows message in the given style (null: the default one), replacing any shown message; one of a style tells its readers it is up (the style, true). */
    public void show(Object message, Integer style) {
        this.message = message;
        this.style = style;
        if (style != null) {
            events.accept(new app.util4.KeyValuePair(style, Boolean.TRUE));
        }
    }

    public void hide() {
        this.message = null;
        this.style = null;
    }

    public boolean isShown() {
        return message != null;
    }
}
