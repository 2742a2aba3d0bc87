// Stand-in for RxJava's ObservableConcatMap under the name chainops.ChainedStream: each value goes through the function, and the source it returns is followed in turn. kind is the variant the app assembled it with.
package chainops;

import io.reactivex.rxjava3.core.Observer;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ChainedStream extends reactive.Observable<Object> {
    public final Object source;
    public final Object function;
    public final int kind;

    public ChainedStream(Object source, Object function, int kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @Override
    public void subscribe(Observer<? super Object> observer) {
        io.reactivex.rxjava3.functions.Function fn = e70.e_2.fn(function);
        z60.l.from(source).concatMap(v -> z60.l.from(fn.apply(v))).subscribe(observer);
    }
}
