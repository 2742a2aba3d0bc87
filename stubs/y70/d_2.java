// Stand-in for RxJava's CompletableSubject (minified as y70.d_2): a is the observer array (e once
// terminated) and c the error it ended with.
package y70;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class d_2 extends z60.a_2 implements CompletableObserver {
    static final c_2[] EMPTY = new c_2[0];
    public static final c_2[] e = new c_2[0];

    public final AtomicReference<c_2[]> a = new AtomicReference<>(EMPTY);
    final AtomicBoolean once = new AtomicBoolean();
    public Throwable c;

    @Override
    public void onSubscribe(Disposable d) {
        if (a.get() == e) {
            d.dispose();
        }
    }

    @Override
    public void onError(Throwable error) {
        if (error == null) {
            // A null error becomes a NullPointerException that is still delivered, to the
            // observers or, after termination, to RxJavaPlugins; RxJava 3's CompletableSubject
            // throws it to the caller instead.
            error = new NullPointerException("onError called with a null Throwable.");
        }
        if (once.compareAndSet(false, true)) {
            c = error;
            for (c_2 md : a.getAndSet(e)) {
                md.downstream.onError(error);
            }
        } else {
            RxJavaPlugins.onError(error);
        }
    }

    @Override
    public void onComplete() {
        if (once.compareAndSet(false, true)) {
            for (c_2 md : a.getAndSet(e)) {
                md.downstream.onComplete();
            }
        }
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        c_2 md = new c_2(observer, this);
        observer.onSubscribe(md);
        if (add(md)) {
            if (md.isDisposed()) {
                remove(md);
            }
        } else {
            Throwable ex = c;
            if (ex != null) {
                observer.onError(ex);
            } else {
                observer.onComplete();
            }
        }
    }

    boolean add(c_2 inner) {
        for (;;) {
            c_2[] current = a.get();
            if (current == e) {
                return false;
            }
            int n = current.length;
            c_2[] next = new c_2[n + 1];
            System.arraycopy(current, 0, next, 0, n);
            next[n] = inner;
            if (a.compareAndSet(current, next)) {
                return true;
            }
        }
    }

    void remove(c_2 inner) {
        for (;;) {
            c_2[] current = a.get();
            int n = current.length;
            if (n == 0) {
                return;
            }
            int j = -1;
            for (int i = 0; i < n; i++) {
                if (current[i] == inner) {
                    j = i;
                    break;
                }
            }
            if (j < 0) {
                return;
            }
            c_2[] next;
            if (n == 1) {
                next = EMPTY;
            } else {
                next = new c_2[n - 1];
                System.arraycopy(current, 0, next, 0, j);
                System.arraycopy(current, j + 1, next, j, n - j - 1);
            }
            if (a.compareAndSet(current, next)) {
                return;
            }
        }
    }
}
