// Stand-in for RxJava's SingleFlatMapMaybe under the name singleops.FlatMapMaybe: the source's value
// goes through the function, whose Maybe gives the result (a value or none). kind is the variant
// the app assembled it with.
package singleops;

import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class FlatMapMaybe extends reactive.MaybeStream<Object> {
    public final Object source;
    public final Object function;
    public final int kind;

    public FlatMapMaybe(Object source, Object function, int kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @Override
    public void subscribe(MaybeObserver<? super Object> observer) {
        io.reactivex.rxjava3.functions.Function fn = e70.e_2.fn(function);
        Single.wrap((SingleSource<Object>) source).flatMapMaybe(value -> (MaybeSource<Object>) fn.apply(value)).subscribe(observer);
    }
}
