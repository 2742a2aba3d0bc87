// Stand-in for RxJava's LambdaObserver under the name observers.Subscriber: an Observer made of an
// onNext and an onError callback (the app's own consumers, adapted by e70.e_2); disposing it cancels
// the upstream.
package observers;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import java.util.concurrent.atomic.AtomicReference;

public final class Subscriber extends AtomicReference<Disposable> implements Observer<Object>, Disposable {
    public final Object onNext;
    public final Object onError;
    /** What the subscriber was built for, when it was given one. */
    public final int kind;

    public Subscriber(Object onNext, Object onError) {
        this(-1, onNext, onError);
    }

    public Subscriber(int kind, Object onNext, Object onError) {
        this.kind = kind;
        this.onNext = onNext;
        this.onError = onError;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (!compareAndSet(null, d)) {
            d.dispose();
        }
    }

    @Override
    public void onNext(Object value) {
        if (isDisposed()) {
            return;
        }
        try {
            e70.e_2.consumer(onNext).accept(value);
        } catch (Throwable t) {
            Exceptions.throwIfFatal(t);
            get().dispose();
            onError(t);
        }
    }

    @Override
    public void onError(Throwable error) {
        if (isDisposed()) {
            RxJavaPlugins.onError(error);
            return;
        }
        lazySet(io.reactivex.rxjava3.internal.disposables.DisposableHelper.DISPOSED);
        try {
            e70.e_2.consumer(onError).accept(error);
        } catch (Throwable t) {
            Exceptions.throwIfFatal(t);
            RxJavaPlugins.onError(new CompositeException(error, t));
        }
    }

    @Override
    public void onComplete() {
        lazySet(io.reactivex.rxjava3.internal.disposables.DisposableHelper.DISPOSED);
    }

    @Override
    public void dispose() {
        io.reactivex.rxjava3.internal.disposables.DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == io.reactivex.rxjava3.internal.disposables.DisposableHelper.DISPOSED;
    }
}
