package app.navigation;

import app.controllers.ChildController;
import app.core2.BaseNavigator;

import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * A navigator that opens screens through a flow controller: the screen factories build from its
 * provider, open shows a screen over the calling one, and the ids of opened screens go out on
 * screens. The steps it moves between (skip, retry,
 * sign-in) are the subclass's.
 */
public abstract class ScreenNavigator extends app.core2.ScreenOpeningNavigator {
    public final Object controller;
    public final PublishSubject<Integer> screens = PublishSubject.create();
    /** The map settings the screens opened here show their map with; none until one is set. */
    public final config.ConfigHolder mapConfig = new config.ConfigHolder();

    protected ScreenNavigator(Object provider, Object controller) {
        super(provider);
        this.controller = controller;
    }

    /** Builds the screen from supplier over screen; the completable ends when that screen is done. */
    @Override
    public z60.a_2 open(Object screen, Object supplier, Object callback) {
        return BaseNavigator.openWith(controller, (ChildController) screen, (Supplier) supplier, (Consumer) callback);
    }

    /** Sends the id of an opened screen to the host that shows it. */
    public void show(Object id) {
        screens.onNext((Integer) id);
    }
}
