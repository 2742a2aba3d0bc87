/*
 * Ends a driver search for DriverEtaPresenter: accept emits the success state, and apply turns a
 * failure into a one-item stream with an ActionTask carrying the error.
 */
package order.flow;

import app.async.ActionTask;
import app.util4.KeyValuePair;

import callbacks.ValueConsumer;
import callbacks.ValueFunction;

import reactive.Observable;

import requests.RequestException;

public final class DriversSearchHandler implements ValueConsumer, ValueFunction {
    public final DriverEtaPresenter presenter;

    public DriversSearchHandler(DriverEtaPresenter driverEtaPresenter) {
        this.presenter = driverEtaPresenter;
    }

    @Override
    public void accept(Object obj) {
        this.presenter.emit("STATE_ETA_WITH_DRIVERS_OK");
    }

    @Override
    public Object apply(Object obj) {
        Throwable th = (Throwable) obj;
        // An error is logged only when it is neither the shared searchError instance nor one that
        // RequestException treats as expected.
        if (th != DriverEtaPresenter.searchError && !RequestException.isExpected(th)) {
            this.presenter.logger.error("Search drivers has failed", th);
        }
        return Observable.just(new KeyValuePair(null, null)).thenRun(new ActionTask(26, this.presenter, th));
    }
}
