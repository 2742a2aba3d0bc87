package events;

/** What the user did on a settings screen: close it, or run the screen's user action. */
public enum SettingsScreenAction {
    CLOSE,
    USER_ACTION,
}
