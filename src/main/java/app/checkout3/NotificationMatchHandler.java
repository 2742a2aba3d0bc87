/*
 * Lets a NotificationsPresenter close itself when its own notification's id arrives. test compares
 * an incoming EntityId with the id of the owner's NotificationItem using Objects.equals, and
 * accept closes the owner whatever id it receives.
 */
package app.checkout3;

import app.model.EntityId;
import app.notifications.NotificationItem;

import java.util.Objects;

public final class NotificationMatchHandler implements c70.j_2, c70.f_2 {
    public final NotificationsPresenter owner;

    public NotificationMatchHandler(NotificationsPresenter notificationsPresenter) {
        this.owner = notificationsPresenter;
    }

    @Override
    public void accept(Object obj) {
        EntityId entityId = (EntityId) obj;
        this.owner.close();
    }

    @Override
    public boolean test(Object obj) {
        EntityId entityId = (EntityId) obj;
        EntityId notificationId = ((NotificationItem) this.owner.item).id;
        EntityId none = EntityId.NONE;
        return Objects.equals(entityId, notificationId);
    }
}
