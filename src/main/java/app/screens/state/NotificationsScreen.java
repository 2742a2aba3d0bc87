package app.screens.state;

/**
 * The notifications screen's contract: its view models are read from the screen's activity, seen
 * through this type.
 */
public interface NotificationsScreen {
}
