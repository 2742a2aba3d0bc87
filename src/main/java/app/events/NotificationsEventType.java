package app.events;

/**
 * What the notification centre's view reports; the presenter switches on the ordinal: close, open one, archive one, reload the summary.
 */
public enum NotificationsEventType {
    CLOSE,
    OPEN_NOTIFICATION,
    ARCHIVE,
    RELOAD_SUMMARY,
}
