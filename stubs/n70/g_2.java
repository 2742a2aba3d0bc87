// Stand-in for RxJava's single action operators (minified as n70.g_2). variant 0 doFinally,
// 1 doOnDispose, 2 doAfterTerminate.
package n70;

import io.reactivex.rxjava3.core.*;

public final class g_2 extends z60.s_2<Object> {
    public final Object source;
    public final Object function;
    public final int variant;

    public g_2(Object source, Object function, int variant) {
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
        switch (variant) {
            case 0:
                return src.doFinally(e70.e_2.action(function));
            case 1:
                return src.doOnDispose(e70.e_2.action(function));
            // Any variant but 0 and 1 runs the action after the observer has been signalled.
            default:
                return src.doAfterTerminate(e70.e_2.action(function));
        }
    }
}
