// Stand-in for RxJava's CompletableEmpty (minified as i70.k_2): a completes at once.
package i70;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

public final class k_2 extends z60.a_2 {
    public static final k_2 a = new k_2();

    private k_2() {
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        EmptyDisposable.complete(observer);
    }
}
