package app.ui.factory;

import java.util.function.Consumer;

/**
 * The callback of a screen a step's launcher opens (the pickup step's kinds 7 and 15): it gets the
 * opened screen's id and hands it to the session's navigator, which shows it.
 */
public final class DialogCallback implements Consumer<Object> {
    public final DialogLauncher launcher;
    public final int kind;

    public DialogCallback(DialogLauncher launcher, int kind) {
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public void accept(Object screenId) {
        ((app.session.ComponentHolder) com.lanviren.taxi.customer.application.PassengerApp.from(app.core.AppContext.application()).controllers())
                .screenNavigator.show(screenId);
    }
}
