// Stand-in for RxJava's CallbackCompletableObserver (variant 0: first is the error consumer, second the
// completion action) and ConsumerSingleObserver (variant 1: first is the success consumer, second the
// error consumer), merged as h70.f_2.
package h70;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import java.util.concurrent.atomic.AtomicReference;

public final class f_2<A, B> extends AtomicReference<Disposable>
        implements CompletableObserver, SingleObserver<Object>, MaybeObserver<Object>, a70.c_2 {
    public final int variant;
    public final A first;
    public final B second;

    public f_2(int variant, A first, B second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // A second Disposable is disposed silently here, unlike RxJava's DisposableHelper.setOnce,
        // which also reports a ProtocolViolationException to RxJavaPlugins.onError.
        if (!compareAndSet(null, d)) {
            d.dispose();
        }
    }

    @Override
    public void onSuccess(Object value) {
        lazySet(d70.c_2.INSTANCE);
        try {
            if (variant == 0) {
                e70.e_2.action(second).run();
            } else {
                e70.e_2.consumer(first).accept(value);
            }
        } catch (Throwable t) {
            Exceptions.throwIfFatal(t);
            RxJavaPlugins.onError(t);
        }
    }

    @Override
    public void onComplete() {
        onSuccess(null);
    }

    @Override
    public void onError(Throwable error) {
        lazySet(d70.c_2.INSTANCE);
        try {
            e70.e_2.consumer(variant == 0 ? first : second).accept(error);
        } catch (Throwable t) {
            Exceptions.throwIfFatal(t);
            RxJavaPlugins.onError(new CompositeException(error, t));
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
