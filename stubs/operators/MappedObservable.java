// Stand-in for RxJava's ObservableMap under the name operators.MappedObservable: each value of the
// source goes through the function.
package operators;

import io.reactivex.rxjava3.core.Observer;

@SuppressWarnings({"unchecked", "rawtypes"})
public class MappedObservable extends reactive.Observable<Object> {
    public final Object source;
    public final Object function;
    public final int kind;

    public MappedObservable(Object source, Object function, int kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @Override
    public void subscribe(Observer<? super Object> observer) {
        z60.l.from(source).map(e70.e_2.fn(function)).subscribe(observer);
    }
}
