package app.notifications;

import app.model.EntityId;

/** One notification of the notification centre: its id, whether it was read, and its link. */
public final class NotificationItem {
    public EntityId id;
    public boolean read;
    public String link;
}
