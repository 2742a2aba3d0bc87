package alerts;

import app.navigation.ButtonConfig;

/** The button of an alert: how it looks and what choosing it sends. */
public final class AlertAction {
    public final Object onConfirm;
    public final ButtonConfig button;

    public AlertAction(Object onConfirm, ButtonConfig button) {
        this.onConfirm = onConfirm;
        this.button = button;
    }
}
