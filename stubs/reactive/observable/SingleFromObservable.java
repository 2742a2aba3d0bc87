// Stand-in for RxJava's first-element operator under the name reactive.observable.SingleFromObservable:
// kind 0 hands on the source's first value, or fails with NoSuchElementException when it has none.
package reactive.observable;

import io.reactivex.rxjava3.core.Observer;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SingleFromObservable extends reactive.ObservableSource<Object> {
    public final Object source;
    public final int kind;

    public SingleFromObservable(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void subscribe(Observer<? super Object> observer) {
        z60.l.from(source).firstOrError().toObservable().subscribe(observer);
    }
}
