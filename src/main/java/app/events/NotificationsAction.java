package app.events;

/**
 * What the user does on the notifications screen.
 */
public enum NotificationsAction {

}
