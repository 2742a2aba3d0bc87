/*
 * Builds a NotificationsPresenter for a given notification item, picking the constructor form and
 * transition by kind. Kind 0 passes true to the constructor and slides with TO_BOTTOM. Kind 1 uses
 * the provider-only constructor and then assigns the item and a ScreenFactory(9). Any other kind
 * passes false and slides LEFT_TO_RIGHT.
 */
package app.factory;

import app.checkout3.NotificationsPresenter;
import app.checkout3.ScreenFactory;
import app.controllers.ChildController;
import core.ProviderHolder;
import app.navigation.TransitionType;
import app.notifications.NotificationItem;
import app.services.ServiceProvider;

import java.util.function.Supplier;

public final class MapSupplier implements Supplier {
    public final int kind;
    public final ProviderHolder source;
    public final NotificationItem first;

    public MapSupplier(ProviderHolder source, NotificationItem first, int kind) {
        this.kind = kind;
        this.source = source;
        this.first = first;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                ChildController controller = new NotificationsPresenter((ServiceProvider) source.provider, first, true);
                controller.transition = TransitionType.TO_BOTTOM;
                return controller;
            }
            case 1: {
                NotificationsPresenter presenter = new NotificationsPresenter((ServiceProvider) source.provider);
                presenter.item = first;
                // Here the item and screen factory are set on fields after construction, because
                // this constructor form takes only the provider.
                presenter.screenFactory = new ScreenFactory(9);
                presenter.transition = TransitionType.LEFT_TO_RIGHT;
                return presenter;
            }
            default: {
                ChildController controller = new NotificationsPresenter((ServiceProvider) source.provider, first, false);
                controller.transition = TransitionType.LEFT_TO_RIGHT;
                return controller;
            }
        }
    }
}
