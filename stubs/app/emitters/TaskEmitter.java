// Stand-in for RxJava's MaybeCreate.Emitter: holds the resource to release and delivers at most one
// terminal signal to its observer.
package app.emitters;

import app.disposal.DisposeState;
import app.handles.Handle;
import app.observers.ResultObserver;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Unlike RxJava's Maybe emitter, this stub has no onSuccess, setDisposable or dispose, so it can
 * only signal an error or completion.
 */
public final class TaskEmitter extends AtomicReference<Object> {
    public final ResultObserver downstream;

    public TaskEmitter(ResultObserver downstream) {
        this.downstream = downstream;
    }

    public void onError(Throwable error) {
        if (error == null) {
            error = new NullPointerException("onError called with a null Throwable.");
        }
        Object previous = get() != DisposeState.DISPOSED ? getAndSet(DisposeState.DISPOSED) : DisposeState.DISPOSED;
        if (previous == DisposeState.DISPOSED) {
            io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(error);
            return;
        }
        try {
            downstream.onError(error);
        } finally {
            if (previous != null) {
                ((Handle) previous).release();
            }
        }
    }

    public void onComplete() {
        if (get() == DisposeState.DISPOSED) {
            return;
        }
        Object previous = getAndSet(DisposeState.DISPOSED);
        if (previous != DisposeState.DISPOSED) {
            try {
                downstream.onComplete();
            } finally {
                if (previous != null) {
                    ((Handle) previous).release();
                }
            }
        }
    }
}
