// Stand-in for RxJava's MaybeCreate.Emitter (minified as k70.e_2); b tells whether it is disposed.
package k70;

import io.reactivex.rxjava3.core.MaybeEmitter;

public class e_2<T> {
    public final MaybeEmitter<T> emitter;

    public e_2(MaybeEmitter<T> emitter) {
        this.emitter = emitter;
    }

    public boolean b() {
        return emitter.isDisposed();
    }

    public void onSuccess(T value) {
        emitter.onSuccess(value);
    }

    public void onError(Throwable error) {
        emitter.onError(error);
    }

    public void onComplete() {
        emitter.onComplete();
    }
}
