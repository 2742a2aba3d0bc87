/*
 * Routes RxJava signals to callbacks while storing the upstream Disposable as its own
 * AtomicReference value. Each terminal signal first sets that value to DISPOSED, so isDisposed
 * turns true. A throwing value callback in onNext ends the stream through onError. A throwing
 * callback anywhere else goes to RxJavaPlugins, wrapped with the original error when there is one.
 */
package observers;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Hands a stream's signals to callbacks. Kind 0 watches a completion (onError, onComplete), kind 1
 * a single value (onSuccess, onError); made without a kind it takes each value and the error
 * (onNext, onError). Disposing it cancels the upstream.
 */
public class CallbackObserver extends AtomicReference<Disposable>
        implements Observer<Object>, SingleObserver<Object>, MaybeObserver<Object>, CompletableObserver, Disposable,
        disposables.Cancellable, disposables.Subscription {
    private final int kind;
    private final Consumer<Object> onValue;
    private final Consumer<Throwable> onError;
    private final Action onComplete;

    @SuppressWarnings("unchecked")
    public CallbackObserver(Object onNext, Object onError) {
        // Kind 2 marks the stream form, and only that kind stops onError and onComplete from
        // reaching the callbacks after disposal.
        this.kind = 2;
        this.onValue = (Consumer<Object>) e70.e_2.consumer(onNext);
        this.onError = (Consumer<Throwable>) e70.e_2.consumer(onError);
        this.onComplete = null;
    }

    @SuppressWarnings("unchecked")
    public CallbackObserver(int kind, Object first, Object second) {
        this.kind = kind;
        // Kind 0 takes an error consumer and a completion action. Any other kind maps first to the
        // value callback and second to the error callback.
        if (kind == 0) {
            this.onValue = null;
            this.onError = (Consumer<Throwable>) e70.e_2.consumer(first);
            this.onComplete = e70.e_2.action(second);
        } else {
            this.onValue = (Consumer<Object>) e70.e_2.consumer(first);
            this.onError = (Consumer<Throwable>) e70.e_2.consumer(second);
            this.onComplete = null;
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        // setOnce keeps the first disposable it is given; a later one is disposed and reported
        // through RxJavaPlugins.
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onNext(Object value) {
        if (isDisposed()) {
            return;
        }
        try {
            onValue.accept(value);
        } catch (Throwable e) {
            // Fatal errors are rethrown. Otherwise the upstream is cancelled before onError, so it
            // emits nothing more.
            Exceptions.throwIfFatal(e);
            get().dispose();
            onError(e);
        }
    }

    @Override
    public void onSuccess(Object value) {
        // Marks the observer done before the callback runs, so a dispose called from inside the
        // callback finds nothing left to cancel.
        lazySet(DisposableHelper.DISPOSED);
        try {
            onValue.accept(value);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(e);
        }
    }

    @Override
    public void onError(Throwable error) {
        // In the stream form, an error after disposal cannot reach the callback, so it goes to
        // RxJavaPlugins as undeliverable.
        if (kind == 2 && isDisposed()) {
            RxJavaPlugins.onError(error);
            return;
        }
        lazySet(DisposableHelper.DISPOSED);
        try {
            onError.accept(error);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(new CompositeException(error, e));
        }
    }

    @Override
    public void onComplete() {
        if (isDisposed() && kind == 2) {
            return;
        }
        lazySet(DisposableHelper.DISPOSED);
        // Kind 1 and the stream form have no completion action, so they only mark themselves
        // disposed.
        if (onComplete == null) {
            return;
        }
        try {
            onComplete.run();
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(e);
        }
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }
}
