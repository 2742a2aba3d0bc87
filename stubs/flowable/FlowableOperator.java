// Stand-in for RxJava's ObservableDoOnEach, ObservableMap and ObservableFilter under the name flowable.FlowableOperator: kind 3 hands each value to the consumer, kind 4 sends it through the function, kind 5 lets through the values the predicate accepts.
package flowable;

import io.reactivex.rxjava3.core.Observer;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class FlowableOperator extends reactive.Observable<Object> {
    public final Object source;
    public final Object function;
    public final int kind;

    public FlowableOperator(Object source, Object function, int kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @Override
    public void subscribe(Observer<? super Object> observer) {
        io.reactivex.rxjava3.core.Observable<Object> upstream = z60.l.from(source);
        switch (kind) {
            case 3:
                upstream.doOnNext(e70.e_2.consumer(function)).subscribe(observer);
                return;
            case 4:
                upstream.map(e70.e_2.fn(function)).subscribe(observer);
                return;
            default:
                upstream.filter(e70.e_2.predicate(function)).subscribe(observer);
        }
    }
}
