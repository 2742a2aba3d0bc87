package stream;

import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicReference;

/**
 * What a dialog or child screen that was just shown gives back: it ends with the result the
 * screen closed with, or empty when it closed without one.
 */
public abstract class PendingResult<T> extends reactive.Maybe<T> {

    /**
     * Shows the screen for its own sake: its result goes nowhere (an error goes to the global
     * handler); cancelling the returned subscription takes the screen down.
     */
    public final disposables.Cancellable start() {
        Started<T> observer = new Started<>();
        subscribe(observer);
        return observer;
    }

    /** The same result, handed to the consumer as it comes (doOnSuccess). */
    @SuppressWarnings("unchecked")
    public final PendingResult<T> onSuccess(Object consumer) {
        PendingResult<T> source = this;
        return new PendingResult<T>() {
            @Override
            public void subscribe(MaybeObserver<? super T> observer) {
                source.rx().doOnSuccess(e70.e_2.consumer(consumer)).subscribe(observer);
            }
        };
    }

    static final class Started<T> extends AtomicReference<Disposable> implements MaybeObserver<T>, disposables.Cancellable {
        @Override
        public void onSubscribe(Disposable d) {
            DisposableHelper.setOnce(this, d);
        }

        @Override
        public void onSuccess(T value) {
            lazySet(DisposableHelper.DISPOSED);
        }

        @Override
        public void onError(Throwable error) {
            lazySet(DisposableHelper.DISPOSED);
            RxJavaPlugins.onError(error);
        }

        @Override
        public void onComplete() {
            lazySet(DisposableHelper.DISPOSED);
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }
    }
}
