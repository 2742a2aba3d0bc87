package app.events;

/**
 * What the notification details view reports; the presenter switches on the ordinal: close, open the link.
 */
public enum NotificationDetailsEventType {
    CLOSE,
    OPEN_LINK,
}
