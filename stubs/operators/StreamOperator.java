// Stand-in for RxJava's ObservableFilter on a stream under the name operators.StreamOperator: only the
// values that the predicate accepts pass.
package operators;

import io.reactivex.rxjava3.core.Observer;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class StreamOperator extends reactive.Observable<Object> {
    public final Object source;
    public final Object predicate;
    public final int kind;

    public StreamOperator(Object source, Object predicate, int kind) {
        this.source = source;
        this.predicate = predicate;
        this.kind = kind;
    }

    @Override
    public void subscribe(Observer<? super Object> observer) {
        z60.l.from(source).filter(e70.e_2.predicate(predicate)).subscribe(observer);
    }
}
