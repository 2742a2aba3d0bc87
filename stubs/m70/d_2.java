// Stand-in for RxJava's observable operators with one argument (minified as m70.d_2). variant 1
// mergeWith a Completable, 5 filter, 9 takeUntil; 2, 3 and 4 follow the callback: a predicate filters,
// a consumer runs on each value, a function maps, an action runs once the stream ends (doFinally).
package m70;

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
        Observable<Object> src = z60.l.from(source);
        switch (variant) {
            case 1:
                return src.mergeWith(z60.a_2.from(function));
            case 5:
                return src.filter(e70.e_2.predicate(function));
            case 9:
                return src.takeUntil(z60.l.from(function));
            default:
                if (function instanceof c70.j_2) {
                    return src.filter(e70.e_2.predicate(function));
                }
                if (function instanceof c70.f_2) {
                    return src.doOnNext(e70.e_2.consumer(function));
                }
                if (function instanceof c70.i_2) {
                    return src.map(e70.e_2.fn(function));
                }
                return src.doFinally(e70.e_2.action(function));
        }
    }
}
