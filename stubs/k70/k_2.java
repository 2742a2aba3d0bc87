// Stand-in for RxJava's MaybeDoFinally (minified as k70.k_2); a consumer is run on success instead.
package k70;

import io.reactivex.rxjava3.core.*;

public final class k_2 extends z60.g_2<Object> {
    public final Object source;
    public final Object function;
    public final int variant;

    public k_2(Object source, Object function, int variant) {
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
        if (function instanceof c70.f_2) {
            return src.doOnSuccess(e70.e_2.consumer(function));
        }
        return src.doFinally(e70.e_2.action(function));
    }
}
