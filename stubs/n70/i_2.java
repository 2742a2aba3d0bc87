// Stand-in for RxJava's single mapping operators (minified as n70.i_2). variant 0 flatMap, 1 map,
// 2 onErrorResumeNext.
package n70;

import io.reactivex.rxjava3.core.*;

public final class i_2 extends z60.s_2<Object> {
    public final Object source;
    public final Object function;
    public final int variant;

    public i_2(Object source, Object function, int variant) {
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
                return src.flatMap(v -> z60.s_2.from(e70.e_2.fn(function).apply(v)));
            case 1:
                return src.map(e70.e_2.fn(function));
            // Any other variant resumes an error with the Single the function returns for it.
            default:
                return src.onErrorResumeNext(e -> z60.s_2.from(e70.e_2.fn(function).apply(e)));
        }
    }
}
