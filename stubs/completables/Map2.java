// Stand-in for RxJava's SingleFlatMapCompletable under the name completables.Map2: the single's value goes through the function and the completable it returns is run in its place. kind is the variant the app assembled it with.
package completables;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class Map2 extends reactive.Completion {
    public final int kind;
    public final Object source;
    public final Object function;

    public Map2(int kind, Object source, Object function) {
        this.kind = kind;
        this.source = source;
        this.function = function;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        io.reactivex.rxjava3.functions.Function fn = e70.e_2.fn(function);
        Single.wrap((SingleSource<Object>) source)
                .flatMapCompletable(v -> (CompletableSource) fn.apply(v))
                .subscribe(observer);
    }
}
