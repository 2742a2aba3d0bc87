// Stand-in for RxJava's MaybeCallbackObserver under the name app.reactive.maybe.MaybeSubscriber: a
// Maybe's value, failure or empty completion goes to its callbacks, once; disposing it (cancelling)
// drops whatever comes after.
package app.reactive.maybe;

import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicReference;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class MaybeSubscriber extends AtomicReference<Disposable> implements MaybeObserver<Object>, Disposable {
    public final io.reactivex.rxjava3.functions.Consumer onSuccess;
    public final io.reactivex.rxjava3.functions.Consumer onError;
    public final io.reactivex.rxjava3.functions.Action onComplete;

    public MaybeSubscriber(Object onSuccess, Object onError, Object onComplete) {
        this.onSuccess = e70.e_2.consumer(onSuccess);
        this.onError = e70.e_2.consumer(onError);
        this.onComplete = e70.e_2.action(onComplete);
    }

    @Override
    public void onSubscribe(Disposable d) {
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onSuccess(Object value) {
        lazySet(DisposableHelper.DISPOSED);
        try {
            onSuccess.accept(value);
        } catch (Throwable e) {
            RxJavaPlugins.onError(e);
        }
    }

    @Override
    public void onError(Throwable e) {
        lazySet(DisposableHelper.DISPOSED);
        try {
            onError.accept(e);
        } catch (Throwable inner) {
            RxJavaPlugins.onError(inner);
        }
    }

    @Override
    public void onComplete() {
        lazySet(DisposableHelper.DISPOSED);
        try {
            onComplete.run();
        } catch (Throwable e) {
            RxJavaPlugins.onError(e);
        }
    }

    /** What is disposed together with this subscriber (d adds to it). */
    public final io.reactivex.rxjava3.disposables.CompositeDisposable tied = new io.reactivex.rxjava3.disposables.CompositeDisposable();

    /** Ties another disposable to this one: it is disposed when this one is. */
    public void d(Object disposable) {
        tied.add((Disposable) disposable);
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
        tied.dispose();
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }

    /** Disposed, or finished: nothing more reaches the callbacks. */
    public boolean isCancelled() {
        return isDisposed();
    }
}
