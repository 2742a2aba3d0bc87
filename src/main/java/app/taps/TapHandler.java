package app.taps;

import java.util.function.Consumer;

import app.events.NotificationsEvent;
import app.events.NotificationsEventType;

/**
 * A tap on a screen's button, reported to the screen as its event: kind 12 (the notification
 * centre's action button) asks for the summary again.
 */
public final class TapHandler implements Runnable {
    public final Object screen;
    public final int kind;

    public TapHandler(Object screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        ((Consumer<Object>) screen).accept(new NotificationsEvent(NotificationsEventType.RELOAD_SUMMARY, null));
    }
}
