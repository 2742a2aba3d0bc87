/*
 * Adapts RxJava's observer and single observer to two callbacks: values go to onSuccess and errors
 * to onError. upstream holds the subscription, so dispose can cancel it and isDisposed reports an
 * ended or cancelled run.
 */
package app.payment.card.submit;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

/**
 * Follows one card submission (kind 1): its result goes to onSuccess, a failure to onError; it
 * can be cancelled (dispose), and tells whether it still runs (isDisposed is true once it ended
 * or was cancelled).
 */
public final class CardSubmissionObserver implements Observer<Object>, SingleObserver<Object>, Disposable {
    public final int kind;
    public final c70.f_2<Object> onSuccess;
    public final c70.f_2<Object> onError;
    private final AtomicReference<Disposable> upstream = new AtomicReference<>();

    public CardSubmissionObserver(int kind, c70.f_2<Object> onSuccess, c70.f_2<Object> onError) {
        this.kind = kind;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // setOnce keeps only the first subscription; a second one is disposed and reported as a
        // protocol error.
        DisposableHelper.setOnce(upstream, d);
    }

    @Override
    public void onSuccess(Object value) {
        // The source has ended, so the slot is only marked disposed instead of disposing the
        // finished source.
        upstream.lazySet(DisposableHelper.DISPOSED);
        deliver(onSuccess, value);
    }

    @Override
    public void onNext(Object value) {
        // The subscription stays open here, since an observable may send more values.
        deliver(onSuccess, value);
    }

    @Override
    public void onError(Throwable error) {
        upstream.lazySet(DisposableHelper.DISPOSED);
        deliver(onError, error);
    }

    @Override
    public void onComplete() {
        upstream.lazySet(DisposableHelper.DISPOSED);
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(upstream);
    }

    @Override
    public boolean isDisposed() {
        return upstream.get() == DisposableHelper.DISPOSED;
    }

    private static void deliver(c70.f_2<Object> consumer, Object value) {
        try {
            consumer.accept(value);
        } catch (Throwable t) {
            // A callback's exception goes to RxJava's global error handler instead of back into
            // the source.
            io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(t);
        }
    }
}
