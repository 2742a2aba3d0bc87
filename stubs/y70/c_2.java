// Stand-in for RxJava's CompletableSubject.CompletableDisposable (minified as y70.c_2): one observer of a y70.d_2.
package y70;

import io.reactivex.rxjava3.core.CompletableObserver;
import java.util.concurrent.atomic.AtomicReference;

public final class c_2 extends AtomicReference<d_2> implements a70.c_2 {
    public final CompletableObserver downstream;

    c_2(CompletableObserver downstream, d_2 parent) {
        this.downstream = downstream;
        lazySet(parent);
    }

    @Override
    public void dispose() {
        d_2 parent = getAndSet(null);
        if (parent != null) {
            parent.remove(this);
        }
    }

    @Override
    public boolean isDisposed() {
        return get() == null;
    }
}
