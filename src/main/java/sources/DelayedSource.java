package sources;

import io.reactivex.rxjava3.core.Observer;

/**
 * A stream made only when it is subscribed to: each subscriber gets the stream the supplier gives
 * then (kind is the variant it was assembled with; 2 is the deferred stream).
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DelayedSource extends reactive.Observable<Object> {
    public final Object supplier;
    public final int kind;

    public DelayedSource(Object supplier, int kind) {
        this.supplier = supplier;
        this.kind = kind;
    }

    @Override
    public void subscribe(Observer<? super Object> observer) {
        io.reactivex.rxjava3.core.Observable
                .defer(() -> (io.reactivex.rxjava3.core.ObservableSource) z60.l.from(e70.e_2.supplier(supplier).get()))
                .subscribe(observer);
    }
}
