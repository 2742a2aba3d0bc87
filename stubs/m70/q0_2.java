// Stand-in for RxJava's ObservableGroupBy (minified as m70.q0_2): groups arrive as m70.o0_2 (as streams.KeyedStream).
package m70;

import io.reactivex.rxjava3.core.*;

public final class q0_2 extends z60.l<Object> {
    public final Object source;
    public final Object keySelector;
    public final int bufferSize;
    public final int variant;

    public q0_2(Object source, Object keySelector, int bufferSize, int variant) {
        this.source = source;
        this.keySelector = keySelector;
        this.bufferSize = bufferSize;
        this.variant = variant;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        build().subscribe(observer);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    Observable<Object> build() {
        // Values pass unchanged and errors are never delayed, while RxJava's operator takes both
        // as arguments; variant is not read.
        return z60.l.from(source).groupBy(e70.e_2.fn(keySelector), v -> v, false, bufferSize).map(g -> (Object) new streams.KeyedStream<Object>((io.reactivex.rxjava3.observables.GroupedObservable<Object, Object>) (Object) g));
    }
}
