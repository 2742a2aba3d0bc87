// Stand-in for RxJava's ObservableFlatMapCompletableCompletable (minified as l70.e_2).
package l70;

import io.reactivex.rxjava3.core.*;

public final class e_2 extends z60.a_2 {
    public final Object source;
    public final Object function;
    /**
     * The stub never reads variant: build always uses flatMapCompletable's default, which fails on
     * the first error instead of delaying errors until all sources finish.
     */
    public final int variant;

    public e_2(Object source, Object function, int variant) {
        this.source = source;
        this.function = function;
        this.variant = variant;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        build().subscribe(observer);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    Completable build() {
        return z60.l.from(source).flatMapCompletable(v -> z60.a_2.from(e70.e_2.fn(function).apply(v)));
    }
}
