package walletdata;

import app.controllers.ChildController;
import app.ui.factory.ScreenProviderHost;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.function.Consumer;
import java.util.function.Supplier;

import reactive.Completion;
import requests.RequestRunner;

/**
 * The wallet's screens: the factories build them from its provider, runner opens them over the
 * wallet, and the ids of the opened screens go out on screens for the host that shows them.
 */
public class WalletRepository extends ScreenProviderHost {
    public final Object runner;
    public final PublishSubject<Integer> screens = PublishSubject.create();

    public WalletRepository(Object provider, Object runner) {
        super(provider);
        this.runner = runner;
    }

    /** Opens the screen the supplier builds over screen; the completable ends when that screen is done. */
    public Completion execute(ChildController screen, Supplier supplier, Consumer callback) {
        final io.reactivex.rxjava3.core.Completable flow = ((RequestRunner) runner).run(screen, supplier, callback).rx().ignoreElement();
        return new Completion() {
            @Override
            protected void subscribeActual(CompletableObserver observer) {
                flow.subscribe(observer);
            }
        };
    }

    /** Sends the id of an opened screen to the host that shows it. */
    public void show(Object id) {
        screens.onNext((Integer) id);
    }
}
