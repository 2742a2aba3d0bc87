package confirm;

import app.booking.step.PickupConfirmController;

import checkout.NavigationAction;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Waits for the route to be worked out again, then goes back to the pickup location: the first
 * route state closes the confirmation step with that as its way back.
 */
public final class BackObserver implements Observer<Object> {
    public final PickupConfirmController controller;
    private Disposable subscription;

    public BackObserver(PickupConfirmController controller) {
        this.controller = controller;
    }

    @Override
    public void onSubscribe(Disposable d) {
        subscription = d;
    }

    @Override
    public void onNext(Object routeState) {
        subscription.dispose();
        controller.backAction = NavigationAction.PICKUP_LOCATION;
        controller.close();
    }

    @Override
    public void onError(Throwable e) {
        controller.errorReporter.report(e);
    }

    @Override
    public void onComplete() {
    }
}
