// Stand-in for RxJava's single terminal side-effect operators (minified as k70.h0_2). variant 3
// doFinally, 4 doOnEvent.
package k70;

import io.reactivex.rxjava3.core.*;

public final class h0_2 extends z60.s_2<Object> {
    public final Object source;
    public final Object function;
    public final int variant;

    public h0_2(Object source, Object function, int variant) {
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
        Single<Object> src = z60.s_2.from(source);
        // A c70.b_2 function gets doOnEvent here even when the variant says 3, doFinally.
        if (variant == 4 || function instanceof c70.b_2) {
            return src.doOnEvent(e70.e_2.biConsumer(function));
        }
        return src.doFinally(e70.e_2.action(function));
    }
}
