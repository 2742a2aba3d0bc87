// Stand-in for RxJava's SingleDoFinally under the name singleops.FlatMapOperator (kind 2, the one the app
// assembles): the source's outcome passes on, then the action runs once, whether it succeeded, failed
// or was disposed.
package singleops;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class FlatMapOperator extends reactive.Single<Object> {
    public final Object source;
    public final Object action;
    public final int kind;

    public FlatMapOperator(Object source, Object action, int kind) {
        this.source = source;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void subscribe(SingleObserver<? super Object> observer) {
        Single.wrap((SingleSource<Object>) source).doFinally(e70.e_2.action(action)).subscribe(observer);
    }
}
