// Stand-in for RxJava's SingleCreate.Emitter (minified as n70.c_2): hands on to the SingleEmitter
// that io.reactivex.rxjava3 gives Single.create.
package n70;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.disposables.Disposable;
import java.util.concurrent.atomic.AtomicReference;

public final class c_2<T> extends AtomicReference<Disposable> implements z60.t_2<T>, a70.c_2 {
    public final SingleEmitter<T> emitter;

    public c_2(SingleEmitter<T> emitter) {
        this.emitter = emitter;
        // Registered with the library emitter, this object is disposed when the downstream
        // disposes.
        emitter.setDisposable(this);
    }

    @Override
    public void onSuccess(T value) {
        emitter.onSuccess(value);
    }

    @Override
    public void onError(Throwable error) {
        emitter.onError(error);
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
