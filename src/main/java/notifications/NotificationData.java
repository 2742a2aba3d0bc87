package notifications;

/** A notification that the main screen opens: its id, title and text. */
public final class NotificationData {
    public final String id;
    public final String title;
    public final String text;

    public NotificationData(String id, String title, String text) {
        this.id = id;
        this.title = title;
        this.text = text;
    }
}
