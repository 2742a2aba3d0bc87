/*
 * Two notification outcomes, each with a numeric code starting at 0.
 */
package app.api;

public enum NotificationResultCode {
    NOTIFICATION_NOT_FOUND(0),
    NOTIFICATION_ARCHIVED(1);
    public final int code;

    NotificationResultCode(int code2) {
        this.code = code2;
    }
}
