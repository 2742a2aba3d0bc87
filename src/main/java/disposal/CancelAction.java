/*
 * Holds a cancel action in an atomic reference so that disposing runs it at most once, and a null
 * reference marks the resource as disposed.
 */
package disposal;

import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Cancellable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A resource that runs its cancel action once, when first disposed.
 */
public final class CancelAction extends AtomicReference<Cancellable> implements a70.c_2 {
    public CancelAction(Cancellable action) {
        super(action);
    }

    @Override
    public void dispose() {
        // The atomic swap to null lets only one concurrent caller get the action, so later calls
        // do nothing.
        Cancellable action = getAndSet(null);
        if (action != null) {
            try {
                action.cancel();
            } catch (Throwable e) {
                // Fatal errors are rethrown; any other failure goes to the global error handler
                // instead of reaching the caller.
                Exceptions.throwIfFatal(e);
                RxJavaPlugins.onError(e);
            }
        }
    }

    @Override
    public boolean isDisposed() {
        // Constructing with a null action makes the resource read as already disposed.
        return get() == null;
    }
}
