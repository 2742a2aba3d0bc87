// Stand-in for RxJava's ObservableRefCount (minified as m70.b_2): connects the source while it has
// observers; a source that is not connectable is shared.
package m70;

import io.reactivex.rxjava3.core.*;

public final class b_2 extends z60.l<Object> {
    public final Object source;

    public b_2(Object source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        build().subscribe(observer);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    Observable<Object> build() {
        if (source instanceof t70.a_2) {
            return ((t70.a_2<Object>) source).connectable.refCount();
        }
        if (source instanceof io.reactivex.rxjava3.observables.ConnectableObservable) {
            return ((io.reactivex.rxjava3.observables.ConnectableObservable<Object>) source).refCount();
        }
        return z60.l.from(source).share();
    }
}
