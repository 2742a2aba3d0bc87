// Stand-in for RxJava's joining operators under their plain name (m70.ObservableJoin); kind 9: each
// value of the source waits for the next value of other, which it hands on.
package m70;

import io.reactivex.rxjava3.core.Observer;

public final class ObservableJoin extends z60.l<Object> {
    public final Object source;
    public final Object other;
    public final int kind;

    public ObservableJoin(Object source, Object other, int kind) {
        this.source = source;
        this.other = other;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        io.reactivex.rxjava3.core.Observable<Object> next = z60.l.from(other).take(1);
        z60.l.from(source).switchMap(value -> next).subscribe(observer);
    }
}
