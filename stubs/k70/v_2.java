// Stand-in for RxJava's maybe mapping operators (minified as k70.v_2). variant 0 flatMap, 1 map,
// 2 onErrorResumeNext, 3 onErrorReturn.
package k70;

import io.reactivex.rxjava3.core.*;

public final class v_2 extends z60.g_2<Object> {
    public final Object source;
    public final Object function;
    public final int variant;

    public v_2(Object source, Object function, int variant) {
        this.source = source;
        this.function = function;
        this.variant = variant;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super Object> observer) {
        build().subscribe(observer);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    Maybe<Object> build() {
        Maybe<Object> src = z60.g_2.from(source);
        switch (variant) {
            case 1:
                return src.map(e70.e_2.fn(function));
            case 2:
                return src.onErrorResumeNext(e -> z60.g_2.from(e70.e_2.fn(function).apply(e)));
            case 3:
                return src.onErrorReturn(e70.e_2.fn(function));
            default:
                return src.flatMap(v -> z60.g_2.from(e70.e_2.fn(function).apply(v)));
        }
    }
}
