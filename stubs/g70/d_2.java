// Stand-in for RxJava's ObservableMapOptional (variant 0) and ObservableFlatMapStream (variant 1), merged as
// g70.d_2: each value is mapped in order; an Optional gives its value or nothing, a Stream its elements.
package g70;

import io.reactivex.rxjava3.core.*;

public final class d_2 extends z60.l<Object> {
    public final Object source;
    public final Object function;
    public final int variant;

    public d_2(Object source, Object function, int variant) {
        this.source = source;
        this.function = function;
        this.variant = variant;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        build().subscribe(observer);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    Observable<Object> build() {
        return z60.l.from(source).concatMap(v -> z60.l.from(e70.e_2.fn(function).apply(v)));
    }
}
