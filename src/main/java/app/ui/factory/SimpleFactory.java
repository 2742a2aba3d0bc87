/*
 * Builds a new WaypointPresenter for the stored order on each get() call, passing mode through
 * unchanged and always sliding in with TO_BOTTOM. Unlike the other factories here, it has no kind
 * that selects a different screen.
 */
package app.ui.factory;

import app.controllers.ChildController;
import app.filter2.WaypointPresenter;
import app.navigation.TransitionType;
import app.order2.OrderModel;
import app.services.ServiceProvider;
import java.util.function.Supplier;

public final class SimpleFactory implements Supplier {
    public final ScreenProviderHost host;
    public final OrderModel source;
    public final int mode;

    public SimpleFactory(ScreenProviderHost host, OrderModel source, int mode) {
        super();
        this.host = host;
        this.source = source;
        this.mode = mode;
    }

    @Override
    public final Object get() {
        ChildController controller = new WaypointPresenter((ServiceProvider)this.host.provider, this.source, this.mode);
        controller.transition = TransitionType.TO_BOTTOM;
        return controller;
    }
}
