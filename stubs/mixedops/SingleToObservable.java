// Stand-in for RxJava's SingleFlatMapObservable under the name mixedops.SingleToObservable: the
// single's value goes through the function, and the observable that it returns is followed. kind is
// the variant the app assembled it with.
package mixedops;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SingleToObservable extends reactive.Observable<Object> {
    public final int kind;
    public final Object source;
    public final Object function;

    public SingleToObservable(int kind, Object source, Object function) {
        this.kind = kind;
        this.source = source;
        this.function = function;
    }

    @Override
    public void subscribe(Observer<? super Object> observer) {
        io.reactivex.rxjava3.functions.Function fn = e70.e_2.fn(function);
        Single.wrap((SingleSource<Object>) source)
                .flatMapObservable(v -> z60.l.from(fn.apply(v)))
                .subscribe(observer);
    }
}
