// Stand-in for RxJava's MaybeMapOptional (minified as g70.b_2): the function's Optional gives the value
// or completes empty; a returned Maybe or Single is subscribed to.
package g70;

import io.reactivex.rxjava3.core.*;

public final class b_2 extends z60.g_2<Object> {
    public final Object source;
    public final Object function;
    public final int variant;

    public b_2(Object source, Object function, int variant) {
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
        return z60.g_2.from(source).flatMap(v -> z60.g_2.from(e70.e_2.fn(function).apply(v)));
    }
}
