package app.topup.ui;

/**
 * Kinds of update the notifications screen can be told to apply.
 */
public enum NotificationsCommand {
    SHOW_NOTIFICATIONS,
    SHOW_PROGRESS
}
