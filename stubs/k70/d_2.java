// Stand-in for RxJava's MaybeCallbackObserver (minified as k70.d_2): a MaybeObserver made of success,
// error and completion callbacks.
package k70;

import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import java.util.concurrent.atomic.AtomicReference;

public final class d_2 extends AtomicReference<Disposable> implements MaybeObserver<Object>, a70.c_2 {
    public final Object onSuccess;
    public final Object onError;
    public final Object onComplete;

    public d_2(Object onSuccess, Object onError, Object onComplete) {
        this.onSuccess = onSuccess;
        this.onError = onError;
        this.onComplete = onComplete;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // When a disposable is already set, the new one is only disposed; RxJava's setOnce also
        // reports a ProtocolViolationException to RxJavaPlugins.onError unless the old one is its
        // disposed marker.
        if (!compareAndSet(null, d)) {
            d.dispose();
        }
    }

    @Override
    public void onSuccess(Object value) {
        lazySet(d70.c_2.INSTANCE);
        try {
            e70.e_2.consumer(onSuccess).accept(value);
        } catch (Throwable t) {
            Exceptions.throwIfFatal(t);
            RxJavaPlugins.onError(t);
        }
    }

    @Override
    public void onError(Throwable error) {
        lazySet(d70.c_2.INSTANCE);
        try {
            e70.e_2.consumer(onError).accept(error);
        } catch (Throwable t) {
            Exceptions.throwIfFatal(t);
            RxJavaPlugins.onError(new CompositeException(error, t));
        }
    }

    @Override
    public void onComplete() {
        lazySet(d70.c_2.INSTANCE);
        try {
            e70.e_2.action(onComplete).run();
        } catch (Throwable t) {
            Exceptions.throwIfFatal(t);
            RxJavaPlugins.onError(t);
        }
    }

    @Override
    public void dispose() {
        d70.b_2.c(this);
    }

    @Override
    public boolean isDisposed() {
        return d70.b_2.e(get());
    }
}
