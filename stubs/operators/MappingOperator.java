// Stand-in for RxJava's mapping operators on a stream under the name operators.MappingOperator: kind 3
// maps each value; kind 1 switches to the source that the function returns for each value (switchMap);
// kind 2 concatenates those sources (concatMap).
package operators;

import io.reactivex.rxjava3.core.Observer;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class MappingOperator extends reactive.Observable<Object> {
    public final Object source;
    public final Object function;
    public final int kind;

    public MappingOperator(Object source, Object function, int kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @Override
    public void subscribe(Observer<? super Object> observer) {
        io.reactivex.rxjava3.functions.Function fn = e70.e_2.fn(function);
        io.reactivex.rxjava3.core.Observable<Object> upstream = z60.l.from(source);
        switch (kind) {
            case 1:
                upstream.switchMap(v -> z60.l.from(fn.apply(v))).subscribe(observer);
                break;
            case 2:
                upstream.concatMap(v -> z60.l.from(fn.apply(v))).subscribe(observer);
                break;
            default:
                upstream.map(fn).subscribe(observer);
                break;
        }
    }
}
