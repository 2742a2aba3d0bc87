/*
 * Maps a source's value only when someone subscribes: subscribe wraps source as an RxJava Single,
 * maps its success value through the mapper built from function, and hands the result or error to
 * the observer.
 */
package results;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;

/** A result whose value is mapped by a function once it comes. */
public final class MappedResult extends reactive.Single<Object> {
    /**
     * Cast to SingleSource only inside subscribe, so a source of any other type fails there with
     * ClassCastException rather than at construction.
     */
    public final Object source;
    public final Object function;
    public final int variant;

    public MappedResult(Object source, Object function, int variant) {
        this.source = source;
        this.function = function;
        this.variant = variant;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void subscribe(SingleObserver<? super Object> observer) {
        io.reactivex.rxjava3.core.Single.wrap((SingleSource<Object>) source).map(e70.e_2.fn(function)).subscribe(observer);
    }
}
