// Stand-in for RxJava's flatMap into an Observable (minified as l70.a_2): each value of the Observable,
// Single or Maybe is mapped to a source whose values are merged.
package l70;

import io.reactivex.rxjava3.core.*;

public final class a_2 extends z60.l<Object> {
    public final int variant;
    public final Object source;
    public final Object function;

    public a_2(int variant, Object source, Object function) {
        this.variant = variant;
        this.source = source;
        this.function = function;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        build().subscribe(observer);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    Observable<Object> build() {
        return z60.l.from(source).flatMap(v -> z60.l.from(e70.e_2.fn(function).apply(v)));
    }
}
