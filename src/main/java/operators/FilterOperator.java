/*
 * Each subscriber is wired straight to the source with the stored predicate applied, so the filter
 * runs once per subscription and values it rejects never reach that observer.
 */
package operators;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;

import reactive.EventStream;

/** The source's values that pass the predicate (kind 5, the one the presenters make). */
public final class FilterOperator extends EventStream<Object> {
    private final ObservableSource<Object> source;
    private final Object predicate;

    @SuppressWarnings("unchecked")
    public FilterOperator(Object source, Object predicate, int kind) {
        this.source = (ObservableSource<Object>) source;
        this.predicate = predicate;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        // The source is subscribed anew for every observer, so nothing is cached or shared between
        // subscriptions.
        Observable.wrap(source).filter(e70.e_2.predicate(predicate)).subscribe(observer);
    }
}
