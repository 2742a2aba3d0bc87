// Stand-in for RxJava's ObservableSwitchMap (each value switches to the source that the function returns) under the name operators.TransformedStream; kind is the variant the app assembled it
// with: kind 3 is a plain map (each value as the function maps it; the places loader's locations become optionals).
package operators;

import io.reactivex.rxjava3.core.Observer;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class TransformedStream extends reactive.Observable<Object> {
    public final Object source;
    public final Object function;
    public final int kind;

    public TransformedStream(Object source, Object function, int kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @Override
    public void subscribe(Observer<? super Object> observer) {
        io.reactivex.rxjava3.functions.Function fn = e70.e_2.fn(function);
        if (kind == 3) {
            z60.l.from(source).map(fn).subscribe(observer);
            return;
        }
        z60.l.from(source).switchMap(v -> z60.l.from(fn.apply(v))).subscribe(observer);
    }
}
