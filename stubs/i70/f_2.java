// Stand-in for RxJava's BiConsumerSingleObserver (minified as i70.f_2): hands success or error to one
// two-argument consumer.
package i70;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import java.util.concurrent.atomic.AtomicReference;

public final class f_2 extends AtomicReference<Disposable> implements SingleObserver<Object>, a70.c_2 {
    public final Object onCallback;
    public final int variant;

    public f_2(Object onCallback, int variant) {
        this.onCallback = onCallback;
        this.variant = variant;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // A second Disposable is disposed silently here, unlike RxJava's setOnce, which also
        // reports a ProtocolViolationException to RxJavaPlugins.onError.
        if (!compareAndSet(null, d)) {
            d.dispose();
        }
    }

    @Override
    public void onSuccess(Object value) {
        lazySet(d70.c_2.INSTANCE);
        try {
            e70.e_2.biConsumer(onCallback).accept(value, null);
        } catch (Throwable t) {
            Exceptions.throwIfFatal(t);
            RxJavaPlugins.onError(t);
        }
    }

    @Override
    public void onError(Throwable error) {
        lazySet(d70.c_2.INSTANCE);
        try {
            e70.e_2.biConsumer(onCallback).accept(null, error);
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
