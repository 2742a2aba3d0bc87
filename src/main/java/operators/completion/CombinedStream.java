package operators.completion;

import io.reactivex.rxjava3.core.Observer;

import reactive.EventStream;

/**
 * A stream made when it is subscribed to: the stream that the supplier builds (a combination of
 * its sources). kind is the variant the app assembled it with.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class CombinedStream extends EventStream<Object> {
    public final Object supplier;
    public final int kind;

    public CombinedStream(Object supplier, int kind) {
        this.supplier = supplier;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        io.reactivex.rxjava3.core.Observable.defer(() -> z60.l.from(e70.e_2.supplier(supplier).get())).subscribe(observer);
    }
}
