/*
 * Builds a fresh NotificationsPresenter on each get(). A new NotificationItem carries the
 * notification's id, and the host's provider goes in as the screen's arguments. The kind only sets
 * the presenter's boolean flag.
 */
package app.factory;

import app.checkout3.NotificationsPresenter;
import app.model.EntityId;
import app.notifications.NotificationItem;
import app.ui.factory.ScreenProviderHost;
import app.screens.OpenScreenArguments;

import java.util.function.Supplier;

import notifications.NotificationData;

/** Builds the screen of one notification (kind 0: opened from the main screen, with a back button). */
public final class NotificationOpener implements Supplier {
    public final ScreenProviderHost host;
    public final NotificationData notification;
    public final int kind;

    public NotificationOpener(ScreenProviderHost host, NotificationData notification, int kind) {
        this.host = host;
        this.notification = notification;
        this.kind = kind;
    }

    @Override
    public Object get() {
        NotificationItem item = new NotificationItem();
        // A null notification id leaves the item's id null, so EntityId.of only ever sees a
        // non-null id.
        item.id = notification.id != null ? EntityId.of(notification.id) : null;
        // Only kind 0 passes true. The cast throws ClassCastException when the host's provider is
        // not an OpenScreenArguments.
        return new NotificationsPresenter((OpenScreenArguments) host.provider, item, kind == 0);
    }
}
