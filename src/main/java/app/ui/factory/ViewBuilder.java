package app.ui.factory;

import app.controllers.ChildController;
import app.core2.BaseNavigator;
import io.reactivex.rxjava3.subjects.PublishSubject;
import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * The trip screen's navigator for the SOS and payment screens: the screen factories build from its
 * provider, open shows a screen over the trip screen through the flow controller, and launcher
 * shows the dialogs. The ids of opened screens go out on screens.
 */
public class ViewBuilder extends ScreenProviderHost {
    public final Object flowController;
    public final Object launcher;
    public final PublishSubject<Integer> screens = PublishSubject.create();

    public ViewBuilder(Object provider, Object flowController, Object launcher) {
        super(provider);
        this.flowController = flowController;
        this.launcher = launcher;
    }

    /** Builds the screen from supplier over screen; the completable ends when that screen is done. */
    public z60.a_2 open(ChildController screen, Supplier supplier, Consumer callback) {
        return BaseNavigator.openWith(this.flowController, screen, supplier, callback);
    }

    /** Sends the id of an opened screen to the host that shows it. */
    public void show(Object id) {
        this.screens.onNext((Integer) id);
    }
}
