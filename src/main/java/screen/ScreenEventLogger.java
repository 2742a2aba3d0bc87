package screen;

import analytics.Analytics;
import app.topup.ui.ScreenEvent;

/**
 * Where a screen's view events end: each one is recorded in the app's analytics under its type's
 * name, with its payload. It keeps the session's navigator, metrics and screens it was made with.
 */
public final class ScreenEventLogger {
    public final Object navigator;
    public final Object metrics;
    public final Object screens;

    public ScreenEventLogger(Object navigator, Object metrics, Object screens) {
        this.navigator = navigator;
        this.metrics = metrics;
        this.screens = screens;
    }

    public void accept(ScreenEvent event) {
        Analytics.logEvent(event.type.name(), event.payload);
    }
}
