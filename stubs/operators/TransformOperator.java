// Stand-in for RxJava's ObservableFlatMap on a stream under the name operators.TransformOperator: each
// value goes through the function, and what it returns (a source, or a plain value) is merged into the
// output.
package operators;

import io.reactivex.rxjava3.core.Observer;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class TransformOperator extends reactive.Observable<Object> {
    public final Object source;
    public final Object function;
    public final int kind;

    public TransformOperator(Object source, Object function, int kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @Override
    public void subscribe(Observer<? super Object> observer) {
        io.reactivex.rxjava3.functions.Function<Object, Object> fn = e70.e_2.fn(function);
        z60.l.from(source).flatMap(v -> z60.l.from(fn.apply(v))).subscribe(observer);
    }
}
