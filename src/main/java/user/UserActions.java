package user;

import android.util.Log;

import app.ui.factory.ScreenProviderHost;

import guards.ActionGuard;

import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * What the user's settings and pickup screens do: they open their follow-up screens through the
 * action guard, and the ids of the opened screens go out on screens for the host that shows them.
 */
public class UserActions extends ScreenProviderHost {
    public final Object actionGuard;
    public final PublishSubject<Integer> screens = PublishSubject.create();

    public UserActions(Object provider, Object actionGuard) {
        super(provider);
        this.actionGuard = actionGuard;
    }

    /**
     * Opens the screen the supplier builds over screen through the action guard; the completable
     * ends when that screen is done. A failure is logged and ends it too.
     */
    public z60.a_2 runLogged(Object screen, Object supplier, Object callback) {
        z60.g_2 guarded = ((ActionGuard) actionGuard).guard(screen, supplier, callback);
        return z60.a_2.of(guarded.ignoreElement()
                .doOnError(error -> Log.w("UserActions", "The user action failed", error))
                .onErrorComplete());
    }

    /** Sends the id of an opened screen to the host that shows it. */
    public void show(Object id) {
        screens.onNext((Integer) id);
    }
}
