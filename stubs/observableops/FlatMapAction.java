// Stand-in for RxJava's ObservableFlatMapCompletable (named observableops.FlatMapAction): each value
// of the source goes through the function, and the result completes once all their completables
// have.
package observableops;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class FlatMapAction extends z60.a_2 {
    public final Object source;
    public final Object function;

    public FlatMapAction(Object source, Object function) {
        this.source = source;
        this.function = function;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        io.reactivex.rxjava3.functions.Function fn = e70.e_2.fn(function);
        z60.l.from(source).flatMapCompletable(value -> (CompletableSource) fn.apply(value)).subscribe(observer);
    }
}
