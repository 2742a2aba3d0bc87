// Stand-in for RxJava's disposable holder of a running subscription (named operators.RunningTask):
// the upstream's disposable in an atomic slot; disposing it stops what runs.
package operators;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class RunningTask extends AtomicReference<Disposable> implements Disposable {
    /** Keeps the disposable of what runs, once. */
    public void start(Disposable upstream) {
        DisposableHelper.setOnce(this, upstream);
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
