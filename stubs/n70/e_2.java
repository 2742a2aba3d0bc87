// Stand-in for RxJava's single side-effect operators (minified as n70.e_2). variant 1 doOnError,
// 2 doOnSubscribe (handed the subscription as an a70.c_2), 0 and 3 doOnSuccess (every caller of 0 hands it a one-value consumer).
package n70;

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
        Single<Object> src = z60.s_2.from(source);
        switch (variant) {
            case 1:
                return src.doOnError(e70.e_2.consumer(function));
            case 2:
                return src.doOnSubscribe(d -> e70.e_2.consumer(function).accept(a70.c_2.of(d)));
            default:
                return src.doOnSuccess(e70.e_2.consumer(function));
        }
    }
}
