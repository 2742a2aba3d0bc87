// Stand-in for RxJava's completable operators that take a function (minified as i70.a_2). variant
// 2 retry (a predicate, two-argument predicate or retryWhen handler), 3 onErrorComplete, 4
// onErrorResumeNext, 5 and 7 flatMapCompletable of a Single, Maybe or Observable, 6 Flowable
// concatMapCompletable with prefetch 2.
package i70;

import io.reactivex.rxjava3.core.*;

public final class a_2 extends z60.a_2 {
    public final int variant;
    public final Object source;
    public final Object function;

    public a_2(int variant, Object source, Object function) {
        this.variant = variant;
        this.source = source;
        this.function = function;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        // Each subscribe assembles a new chain here, so any RxJavaPlugins assembly hooks run on
        // every subscription, unlike RxJava, whose operators run them once when built.
        build().subscribe(observer);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    Completable build() {
        switch (variant) {
            case 2: {
                Completable src = z60.a_2.from(source);
                if (function instanceof c70.d_2) {
                    return src.retry(e70.e_2.biPredicate(function));
                }
                if (function instanceof c70.j_2) {
                    return src.retry(e70.e_2.predicate(function));
                }
                return src.retryWhen(e70.e_2.fn(function));
            }
            case 3:
                return z60.a_2.from(source).onErrorComplete(e70.e_2.predicate(function));
            case 4:
                return z60.a_2.from(source).onErrorResumeNext(e -> z60.a_2.from(e70.e_2.fn(function).apply(e)));
            case 6:
                return z60.e_2.of(source).concatMapCompletable(v -> z60.a_2.from(e70.e_2.fn(function).apply(v)), 2);
            default:
                if (source instanceof SingleSource) {
                    return Single.wrap((SingleSource<Object>) source).flatMapCompletable(v -> z60.a_2.from(e70.e_2.fn(function).apply(v)));
                }
                if (source instanceof MaybeSource) {
                    return Maybe.wrap((MaybeSource<Object>) source).flatMapCompletable(v -> z60.a_2.from(e70.e_2.fn(function).apply(v)));
                }
                return z60.l.from(source).flatMapCompletable(v -> z60.a_2.from(e70.e_2.fn(function).apply(v)));
        }
    }
}
