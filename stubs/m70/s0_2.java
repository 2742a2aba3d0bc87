// Stand-in for RxJava's ObservableTake (minified as m70.s0_2): passes the first limit values, then completes.
package m70;

import io.reactivex.rxjava3.core.*;

public final class s0_2 extends z60.l<Object> {
    public final Object source;
    public final long limit;

    public s0_2(Object source, long limit) {
        this.source = source;
        this.limit = limit;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        build().subscribe(observer);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    Observable<Object> build() {
        return z60.l.from(source).take(limit);
    }
}
