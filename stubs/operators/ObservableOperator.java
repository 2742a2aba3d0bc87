// Stand-in for RxJava's ObservableFilter (kinds 1 and 5: the values the predicate accepts) and ObservableMap (other kinds) under the name operators.ObservableOperator; kind is the variant the app assembled it
// with.
package operators;

import io.reactivex.rxjava3.core.Observer;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ObservableOperator extends reactive.Observable<Object> {
    public final Object source;
    public final Object function;
    public final int kind;

    public ObservableOperator(Object source, Object function, int kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @Override
    public void subscribe(Observer<? super Object> observer) {
        if (kind == 1 || kind == 5) {
            z60.l.from(source).filter(e70.e_2.predicate(function)).subscribe(observer);
        } else {
            z60.l.from(source).map(e70.e_2.fn(function)).subscribe(observer);
        }
    }
}
