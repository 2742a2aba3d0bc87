// Stand-in for RxJava's observable mapping operators (minified as m70.h0_2). variant 3 map,
// 4 onErrorResumeNext; 1 and 2 flatMap each value into a Maybe, Single or Observable.
package m70;

import io.reactivex.rxjava3.core.*;

public final class h0_2 extends z60.l<Object> {
    public final Object source;
    public final Object function;
    public final int variant;

    public h0_2(Object source, Object function, int variant) {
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
            case 3:
                return src.map(e70.e_2.fn(function));
            case 4:
                return src.onErrorResumeNext(v -> z60.l.from(e70.e_2.fn(function).apply(v)));
            default:
                return src.flatMap(v -> z60.l.from(e70.e_2.fn(function).apply(v)));
        }
    }
}
