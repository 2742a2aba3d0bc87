// Stand-in for RxJava's maybe predicate operators (minified as k70.q_2). variant 0 filter,
// 1 onErrorComplete.
package k70;

import io.reactivex.rxjava3.core.*;

public final class q_2 extends z60.g_2<Object> {
    public final Object source;
    public final Object function;
    public final int variant;

    public q_2(Object source, Object function, int variant) {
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
        return variant == 0 ? src.filter(e70.e_2.predicate(function)) : src.onErrorComplete(e70.e_2.predicate(function));
    }
}
