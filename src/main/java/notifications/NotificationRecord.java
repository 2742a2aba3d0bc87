package notifications;

import app.model.EntityId;

/** One notification of the notifications list: its id and the entity it tells about. */
public final class NotificationRecord {
    public final long id;
    public final EntityId entity;

    public NotificationRecord(long id, EntityId entity) {
        this.id = id;
        this.entity = entity;
    }
}
