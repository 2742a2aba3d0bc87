// Stand-in for RxJava's EmptyCompletableObserver/CallbackCompletableObserver (minified as d70.a_2): the
// observer that Completable.subscribe returns; a disposes it.
package d70;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import java.util.concurrent.atomic.AtomicReference;

public final class a_2 extends AtomicReference<Disposable> implements CompletableObserver, a70.c_2 {
    public final Object onComplete;
    public final Object onError;

    public a_2(Object onComplete, Object onError) {
        this.onComplete = onComplete;
        this.onError = onError;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // A second onSubscribe is disposed silently here, while RxJava's setOnce also reports a
        // ProtocolViolationException to RxJavaPlugins unless the observer was already disposed.
        if (!compareAndSet(null, d)) {
            d.dispose();
        }
    }

    @Override
    public void onComplete() {
        lazySet(c_2.INSTANCE);
        if (onComplete == null) {
            return;
        }
        try {
            e70.e_2.action(onComplete).run();
        } catch (Throwable t) {
            Exceptions.throwIfFatal(t);
            RxJavaPlugins.onError(t);
        }
    }

    @Override
    public void onError(Throwable error) {
        lazySet(c_2.INSTANCE);
        if (onError == null) {
            RxJavaPlugins.onError(new OnErrorNotImplementedException(error));
            return;
        }
        try {
            e70.e_2.consumer(onError).accept(error);
        } catch (Throwable t) {
            Exceptions.throwIfFatal(t);
            RxJavaPlugins.onError(new CompositeException(error, t));
        }
    }

    /** Disposes the subscription. */
    public void a() {
        dispose();
    }

    @Override
    public void dispose() {
        b_2.c(this);
    }

    @Override
    public boolean isDisposed() {
        return b_2.e(get());
    }
}
