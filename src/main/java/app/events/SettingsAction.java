package app.events;

/**
 * What the user asked for on the settings screen: open the app's system settings, or agree to a
 * pending card.
 */
public enum SettingsAction {
    SHOW_APP_SETTINGS,
    PENDING_CARD_AGREED
}
