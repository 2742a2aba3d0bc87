// Stand-in for RxJava's defer (named operators.CallableStream): each subscriber gets the source that
// the supplier makes then.
package operators;

import io.reactivex.rxjava3.core.Observer;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class CallableStream extends reactive.Observable<Object> {
    public final c70.k_2 supplier;
    public final int kind;

    public CallableStream(c70.k_2 supplier, int kind) {
        this.supplier = supplier;
        this.kind = kind;
    }

    @Override
    public void subscribe(Observer<? super Object> observer) {
        Object source;
        try {
            source = supplier.get();
        } catch (Throwable e) {
            io.reactivex.rxjava3.core.Observable.error(e).subscribe(observer);
            return;
        }
        z60.l.from(source).subscribe(observer);
    }
}
