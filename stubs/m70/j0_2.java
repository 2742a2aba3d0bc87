// Stand-in for RxJava's ObservableFlatMapCompletableCompletable (minified as m70.j0_2).
package m70;

import io.reactivex.rxjava3.core.*;

public final class j0_2 extends z60.a_2 {
    public final Object source;
    public final Object function;

    public j0_2(Object source, Object function) {
        this.source = source;
        this.function = function;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        build().subscribe(observer);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    Completable build() {
        // Errors are never delayed here; RxJava's operator takes a delayErrors flag.
        return z60.l.from(source).flatMapCompletable(v -> z60.a_2.from(e70.e_2.fn(function).apply(v)));
    }
}
