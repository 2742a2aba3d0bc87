package app.event;

/**
 * What a simple screen's view reports; the presenter switches on the ordinal: back, a dialog button, app update shown.
 */
public enum ScreenEventType {
    BACK_CLICKED,
    BUTTON_CLICKED,
    APP_UPDATE_AVAILABLE,
}
