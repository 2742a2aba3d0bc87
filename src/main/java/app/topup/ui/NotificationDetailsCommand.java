package app.topup.ui;

/**
 * Updates the notification details view is told to apply.
 */
public enum NotificationDetailsCommand {
    SHOW_NOTIFICATION,
    SHOW_BACK_AS_CROSS,
}
