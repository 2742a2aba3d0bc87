package routing;

import app.controllers.ChildController;
import app.core2.BaseNavigator;
import app.ui.factory.ScreenProviderHost;

import flowcontrol.FlowController;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * Opens screens over a controller through the flow controller: the screen is built from the request
 * (or factory), the handler (or callback) is told the new screen's id, and the ids of opened screens
 * go out on screens for the host that shows them.
 */
public class ScreenRouter extends ScreenProviderHost {
    public final Object flowController;
    public final PublishSubject<Integer> screens = PublishSubject.create();

    public ScreenRouter(Object provider, Object flowController) {
        super(provider);
        this.flowController = flowController;
    }

    /** Opens the screen the request builds; once it has closed, emits that screen, for its result. */
    public z60.g_2 open(Object controller, Object request, Object handler) {
        final Object[] shown = new Object[1];
        Supplier build = () -> shown[0] = ((Supplier) request).get();
        z60.a_2 done = ((FlowController) flowController).createController((ChildController) controller, build, (Consumer) handler);
        return done.d(Maybe.defer(() -> Maybe.fromOptional(Optional.ofNullable(shown[0]))));
    }

    /** Opens the select-profile screen the supplier builds; emits that screen once it has closed. */
    public z60.g_2 showSelectProfile(Object controller, Object supplier, Object handler) {
        return open(controller, supplier, handler);
    }

    /** Opens the screen the factory builds; completes once the screen has closed. */
    public z60.a_2 openScreen(Object controller, Object screenFactory, Object callback) {
        return BaseNavigator.openWith(flowController, (ChildController) controller, (Supplier) screenFactory, (Consumer) callback);
    }

    /** Shows the screen with this id, once it has been opened. */
    public void show(Object id) {
        screens.onNext((Integer) id);
    }
}
