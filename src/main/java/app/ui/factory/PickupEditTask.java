package app.ui.factory;

import app.controllers.ChildController;
import app.filter2.PickupPresenter;
import app.navigation.TransitionType;
import app.places.PlaceKind;
import app.services.ServiceProvider;

import java.util.function.Function;

import ordering.OrderContext;

/**
 * Kind 0: builds the screen that edits the order's pickup (route point 0), over the service
 * provider of the controller that opens it, sliding in from the bottom.
 */
public final class PickupEditTask implements Function<Object, Object> {
    public final DialogLauncher launcher;
    public final OrderContext context;
    public final int kind;

    public PickupEditTask(DialogLauncher launcher, OrderContext context, int kind) {
        this.launcher = launcher;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object apply(Object owner) {
        ServiceProvider provider = (ServiceProvider) ((ChildController) owner).serviceProvider;
        ChildController controller = new PickupPresenter(provider, context.route.getPoint(0).waypoint, PlaceKind.ANY);
        controller.transition = TransitionType.TO_BOTTOM;
        return controller;
    }
}
