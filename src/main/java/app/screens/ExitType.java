package app.screens;

/** How a screen was left. */
public enum ExitType {
    EXIT
}
