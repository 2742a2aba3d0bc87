// Stand-in for RxJava's Maybe-producing operators (minified as k70.m). variant 1 Single.filter,
// 2 Maybe.zipArray, 3 Observable.reduce, 4 Maybe.doFinally.
package k70;

import io.reactivex.rxjava3.core.*;

public final class m extends z60.g_2<Object> {
    public final int variant;
    public final Object source;
    public final Object function;

    public m(int variant, Object source, Object function) {
        this.variant = variant;
        this.source = source;
        this.function = function;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super Object> observer) {
        build().subscribe(observer);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    Maybe<Object> build() {
        switch (variant) {
            case 1:
                return z60.s_2.from(source).filter(e70.e_2.predicate(function));
            case 2: {
                Object[] in = (Object[]) source;
                MaybeSource<Object>[] sources = new MaybeSource[in.length];
                for (int i = 0; i < in.length; i++) {
                    sources[i] = z60.g_2.from(in[i]);
                }
                return Maybe.zipArray(e70.e_2.fn(function), sources);
            }
            case 3:
                return z60.l.from(source).reduce(e70.e_2.biFunction(function));
            // Variant 0 and any variant not listed also fall through to doFinally.
            default:
                return z60.g_2.from(source).doFinally(e70.e_2.action(function));
        }
    }
}
