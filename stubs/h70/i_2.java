// Stand-in for RxJava's LambdaObserver (minified as h70.i_2): an Observer made of an onNext and an onError consumer.
package h70;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import java.util.concurrent.atomic.AtomicReference;

public class i_2 extends AtomicReference<Disposable> implements Observer<Object>, a70.c_2 {
    public final Object onNext;
    public final Object onError;
    public final Object onComplete;

    public i_2(Object onNext, Object onError) {
        this(onNext, onError, e70.e_2.c);
    }

    public i_2(Object onNext, Object onError, Object onComplete) {
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // A second Disposable is disposed silently here, unlike RxJava's setOnce, which also
        // reports it to RxJavaPlugins.onError; RxJava's LambdaObserver also runs an onSubscribe
        // consumer, which this stub lacks.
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
        if (isDisposed()) {
            return;
        }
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
