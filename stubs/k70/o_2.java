// Stand-in for RxJava's MaybeEmpty (minified as k70.o_2): a completes at once without a value.
package k70;

import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

public final class o_2 extends z60.g_2<Object> {
    public static final o_2 a = new o_2();

    private o_2() {
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super Object> observer) {
        EmptyDisposable.complete(observer);
    }
}
