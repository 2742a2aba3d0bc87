// Stand-in for RxJava's ObservableFlatMapSingle under the name maybes.FilteredObservable: each value
// of the source goes to the function and the single (or other source) it returns is followed.
// kind is the variant the app assembled it with.
package maybes;

import io.reactivex.rxjava3.core.Observer;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class FilteredObservable extends reactive.Observable<Object> {
    public final Object source;
    public final Object function;
    public final int kind;

    public FilteredObservable(Object source, Object function, int kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @Override
    public void subscribe(Observer<? super Object> observer) {
        io.reactivex.rxjava3.functions.Function fn = e70.e_2.fn(function);
        z60.l.from(source).flatMap(v -> z60.l.from(fn.apply(v))).subscribe(observer);
    }
}
