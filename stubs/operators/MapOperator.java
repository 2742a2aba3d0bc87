// Stand-in for RxJava's map operators (ObservableMap, SingleMap, MaybeMap, FlowableMap merged under
// one name, operators.MapOperator): each value of the source goes through the function. The source
// decides the shape that a subscriber sees; the two-argument form (kind 0) runs the completable each
// value maps to, in turn.
package operators;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import org.reactivestreams.Publisher;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class MapOperator extends reactive.Observable<Object> implements SingleSource<Object>, MaybeSource<Object>, Publisher<Object> {
    public final Object source;
    public final Object function;
    /** The kind of source the operator was assembled for (1 single, 3 observable, 5 flowable...). */
    public final int kind;

    /** The stores' form (no kind given): each value's task, the completable the function gives, runs in turn; nothing is emitted. */
    public MapOperator(Object source, Object function) {
        this(source, function, 0);
    }

    public MapOperator(Object source, Object function, int kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @Override
    public void subscribe(Observer<? super Object> observer) {
        if (kind == 0) {
            z60.l.from(source).concatMapCompletable(value -> (io.reactivex.rxjava3.core.CompletableSource) e70.e_2.fn(function).apply(value)).toObservable().subscribe(observer);
            return;
        }
        z60.l.from(source).map(e70.e_2.fn(function)).subscribe(observer);
    }

    @Override
    public void subscribe(SingleObserver<? super Object> observer) {
        Single.wrap((SingleSource<Object>) source).map(e70.e_2.fn(function)).subscribe(observer);
    }

    @Override
    public void subscribe(MaybeObserver<? super Object> observer) {
        Maybe.wrap((MaybeSource<Object>) source).map(e70.e_2.fn(function)).subscribe(observer);
    }

    @Override
    public void subscribe(org.reactivestreams.Subscriber<? super Object> subscriber) {
        Flowable.fromPublisher((Publisher<Object>) source).map(e70.e_2.fn(function)).subscribe(subscriber);
    }

    /** The first value this gives, or none when it ends without one. */
    public z60.g_2<Object> firstItem() {
        return z60.g_2.of(z60.l.from(this).firstElement());
    }
}
