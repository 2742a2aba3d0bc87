package app.screens;

/** The screen events that end a screen. */
public enum ExitEventType {
    EXIT
}
