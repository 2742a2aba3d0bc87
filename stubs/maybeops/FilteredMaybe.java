// Stand-in for RxJava's MaybeFilter and SingleFilter under the name maybeops.FilteredMaybe: the source's value when the predicate accepts it, else empty. kind is the variant the app assembled it with.
package maybeops;

import io.reactivex.rxjava3.core.MaybeObserver;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class FilteredMaybe extends reactive.Maybe<Object> {
    public final Object source;
    public final Object predicate;
    public final int kind;

    public FilteredMaybe(Object source, Object predicate, int kind) {
        this.source = source;
        this.predicate = predicate;
        this.kind = kind;
    }

    @Override
    public void subscribe(MaybeObserver<? super Object> observer) {
        MaybeMapper.maybeOf(source).filter(e70.e_2.predicate(predicate)).subscribe(observer);
    }

    /** Its value, or the given one when it has none, as a source of that one value. */
    public reactive.Observable<Object> orElse(Object value) {
        return reactive.Observable.wrap(rx().defaultIfEmpty(value).toObservable());
    }
}
