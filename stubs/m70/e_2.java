// Stand-in for RxJava's observable-to-Single operators (minified as m70.e_2). variant 0 collects the
// values into a HashMap through the two-argument consumer; 1 emits the first value or the default.
package m70;

import io.reactivex.rxjava3.core.*;

public final class e_2 extends z60.s_2<Object> {
    public final Object source;
    public final Object function;
    public final int variant;

    public e_2(Object source, Object function, int variant) {
        this.source = source;
        this.function = function;
        this.variant = variant;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        build().subscribe(observer);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    Single<Object> build() {
        Observable<Object> src = z60.l.from(source);
        if (variant == 0) {
            return src.collect(java.util.HashMap::new, e70.e_2.biConsumer(function)).map(v -> (Object) v);
        }
        return src.first(function);
    }
}
