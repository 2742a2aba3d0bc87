package app.factory;

import app.ui.factory.ScreenProviderHost;

import java.util.function.Consumer;

/**
 * Takes what a screen opened from a notification gives back (kind 2: the main screen's) and keeps
 * it, with the host that showed it, for whoever reads it next.
 */
public final class NotificationCallback implements Consumer {
    public final ScreenProviderHost host;
    public final int kind;
    public Object result;

    public NotificationCallback(ScreenProviderHost host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        result = value;
    }
}
