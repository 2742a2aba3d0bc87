// Stand-in for RxJava's ObservableFlatMap under the name operators.MappingSource (kind 0): each value
// goes through the function, and what it returns (a source or a plain value) is merged on.
package operators;

import io.reactivex.rxjava3.core.Observer;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class MappingSource extends reactive.Observable<Object> {
    public final Object source;
    public final Object function;
    public final int kind;

    public MappingSource(Object source, Object function, int kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @Override
    public void subscribe(Observer<? super Object> observer) {
        io.reactivex.rxjava3.functions.Function fn = e70.e_2.fn(function);
        z60.l.from(source).flatMap(value -> z60.l.from(fn.apply(value))).subscribe(observer);
    }
}
