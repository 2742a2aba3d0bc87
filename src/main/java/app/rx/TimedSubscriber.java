/*
 * Subscribes to reactive sources and keeps their disposables in the inherited disposables
 * container. subscribeWithRetry wraps the publisher with a TaskDispatcher bound to a
 * ContainerItem, subscribes an observer built with a LoggingAction over the given EventLogger, and
 * registers the disposable at most once; run subscribes work with an error logger.
 */
package app.rx;

import action.LoggingAction;

import connection.ContainerItem;

import h70.f_2;

import java.time.Duration;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import events.EventLogger;

import app.ride.MultiTaskRunnable;

import tasks.TaskDispatcher;

import u9.i_2;

public final class TimedSubscriber extends subscriptions.DisposableTracker {
    /**
     * Same object as the inherited disposables, so both methods add to the tracker's container
     * through c.
     */
    public final a70.b_2 retryPolicy = disposables;
    public final ConcurrentHashMap pending = new ConcurrentHashMap();

    static {
        Duration.ofSeconds(30L);
        Duration.ofSeconds(10L);
    }

    public final void subscribeWithRetry(z60.a_2 publisher, EventLogger logEventCreator, String identifier) {
        ContainerItem item = new ContainerItem(identifier, 2);
        AtomicReference atomicReference = new AtomicReference();
        // atomicReference is also handed to this runnable, so it may already hold a value when the
        // loop below runs.
        MultiTaskRunnable multiTaskRunnable = new MultiTaskRunnable(22, this, atomicReference);
        publisher.getClass();
        TaskDispatcher taskDispatcher = new TaskDispatcher(11, this, item);
        z60.a_2 assembled = i_2.t(new i70.a_2(2, publisher, taskDispatcher));
        Objects.requireNonNull(assembled, "source is null");
        z60.a_2 t = i_2.t(assembled);
        LoggingAction loggingAction = new LoggingAction(logEventCreator, item, multiTaskRunnable, 26);
        t.getClass();
        f_2 observer = new f_2(0, loggingAction, multiTaskRunnable);
        t.l(observer);
        MultiTaskRunnable multiTaskRunnable2 = new MultiTaskRunnable(23, observer, multiTaskRunnable);
        a70.a_2 disposable = new a70.a_2(multiTaskRunnable2, 0);
        // Registers the disposable only if the reference was still unset.
        do {
            // If compareAndSet fails while the reference is still null the loop retries; once it
            // holds any other value the method returns without calling c.
            if (atomicReference.compareAndSet(null, disposable)) {
                this.retryPolicy.c(disposable);
                return;
            }
        } while (atomicReference.get() == null);
    }

    /**
     * Runs work, keeping its subscription with the others; a failure is logged under name, for
     * example "exception handler".
     */
    public final void run(z60.a_2 work, logging.Logger logger, String name) {
        // Completion does nothing; with the name exception handler, a failure logs Error in
        // exception handler along with the error.
        io.reactivex.rxjava3.disposables.Disposable subscription = work.subscribe(
                () -> { },
                error -> logger.error("Error in " + name, error));
        this.retryPolicy.c(subscription);
    }
}
