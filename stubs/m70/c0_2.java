// Stand-in for RxJava's ObservableEmpty (minified as m70.c0_2): a is the shared empty Observable.
package m70;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

public final class c0_2 extends z60.l<Object> {
    public static final c0_2 a = new c0_2();

    private c0_2() {
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        EmptyDisposable.complete(observer);
    }
}
