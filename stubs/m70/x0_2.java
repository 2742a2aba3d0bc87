// Stand-in for RxJava's ObservableNever (minified as m70.x0_2): a is the shared Observable that never signals.
package m70;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

public final class x0_2 extends z60.l<Object> {
    public static final x0_2 a = new x0_2();

    private x0_2() {
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        observer.onSubscribe(EmptyDisposable.NEVER);
    }
}
