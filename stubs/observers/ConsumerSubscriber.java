// Stand-in for RxJava's ConsumerSingleObserver under the name observers.ConsumerSubscriber: hands the
// value to the success consumer, or the error to the error consumer, and can be disposed.
package observers;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

@SuppressWarnings({"unchecked", "rawtypes"})
public class ConsumerSubscriber extends AtomicReference<Disposable> implements SingleObserver<Object>, a70.Disposable {
    public final int kind;
    public final Object onSuccess;
    public final Object onError;

    public ConsumerSubscriber(int kind, Object onSuccess, Object onError) {
        this.kind = kind;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public void onSubscribe(Disposable d) {
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onSuccess(Object value) {
        lazySet(DisposableHelper.DISPOSED);
        try {
            e70.e_2.consumer(onSuccess).accept(value);
        } catch (Throwable t) {
            io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(t);
        }
    }

    @Override
    public void onError(Throwable error) {
        lazySet(DisposableHelper.DISPOSED);
        try {
            e70.e_2.consumer(onError).accept(error);
        } catch (Throwable t) {
            io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(t);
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
