// Stand-in for RxJava's ObservableFilter (named operators.stream.FilteredStream): only the values
// that pass the predicate go on.
package operators.stream;

import io.reactivex.rxjava3.core.Observer;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class FilteredStream extends reactive.EventStream<Object> {
    public final Object source;
    public final Object predicate;
    public final int kind;

    public FilteredStream(Object source, Object predicate, int kind) {
        this.source = source;
        this.predicate = predicate;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        z60.l.from(source).filter(e70.e_2.predicate(predicate)).subscribe(observer);
    }
}
