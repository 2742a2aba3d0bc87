// Stand-in for RxJava's SingleMap under the name singleops.SingleMap: the source's value (an observable's first) goes through the function;
// a SingleSource that the function returns is followed. kind is the variant the app assembled it
// with.
package singleops;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;

@SuppressWarnings({"unchecked", "rawtypes"})
public class SingleMap extends reactive.Single<Object> {
    public final Object source;
    public final Object function;
    public final int kind;

    public SingleMap(Object source, Object function, int kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @Override
    public void subscribe(SingleObserver<? super Object> observer) {
        io.reactivex.rxjava3.functions.Function fn = e70.e_2.fn(function);
        // An observable source gives its first value, as a single.
        Single<Object> single = source instanceof SingleSource ? Single.wrap((SingleSource<Object>) source)
                : io.reactivex.rxjava3.core.Observable.wrap((io.reactivex.rxjava3.core.ObservableSource<Object>) source).firstOrError();
        single.flatMap(v -> {
            Object result = fn.apply(v);
            return result instanceof SingleSource ? Single.wrap((SingleSource<Object>) result) : Single.just(result);
        }).subscribe(observer);
    }
}
