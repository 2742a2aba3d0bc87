package app.core2;

import app.controllers.ChildController;
import app.ui.factory.ScreenProviderHost;
import flowcontrol.FlowController;
import io.reactivex.rxjava3.subjects.PublishSubject;
import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * Opens screens over a parent screen through the flow controller. The screen suppliers build from
 * provider; the open callbacks hand the id of each opened screen to show, which sends it out on
 * screens for the host that displays it.
 */
public class BaseNavigator extends ScreenProviderHost {
    public final Object flowController;
    public final PublishSubject<Integer> screens = PublishSubject.create();

    public BaseNavigator(Object provider, Object flowController) {
        super(provider);
        this.flowController = flowController;
    }

    /** Builds the screen from supplier over screen; the completable ends when that screen is done. */
    public z60.a_2 open(ChildController screen, Supplier supplier, Consumer callback) {
        return openWith(this.flowController, screen, supplier, callback);
    }

    /** Builds the screen from supplier over screen through the given flow controller. */
    public static z60.a_2 openWith(Object flowController, ChildController screen, Supplier supplier, Consumer callback) {
        return z60.a_2.of(z60.a_2.from(((FlowController) flowController).createController(screen, supplier, callback)));
    }

    /** Sends the id of an opened screen to the host that shows it. */
    public void show(Object id) {
        this.screens.onNext((Integer) id);
    }
}
