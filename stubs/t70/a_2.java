// Stand-in for RxJava's ConnectableObservable (minified as t70.a_2): hands on to
// io.reactivex.rxjava3.observables.ConnectableObservable.
package t70;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observables.ConnectableObservable;

public class a_2<T> extends z60.l<T> {
    public final ConnectableObservable<T> connectable;

    public a_2(ConnectableObservable<T> connectable) {
        this.connectable = connectable;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        connectable.subscribe(observer);
    }

    /** Connects to the upstream source. */
    public final a70.c_2 connect() {
        Disposable d = connectable.connect();
        return a70.c_2.of(d);
    }

    /** autoConnect(observerCount): connects once that many observers have subscribed. */
    public final z60.l<T> I(int observerCount) {
        return z60.l.of(connectable.autoConnect(observerCount));
    }
}
