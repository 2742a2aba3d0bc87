// Stand-in for RxJava's ObservableFilter under the name operators.DerivedObservable: the values of
// the source that the predicate keeps. kind is the variant the app assembled it with.
package operators;

import io.reactivex.rxjava3.core.Observer;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DerivedObservable extends reactive.Observable<Object> {
    public final Object source;
    public final Object predicate;
    public final int kind;

    public DerivedObservable(Object source, Object predicate, int kind) {
        this.source = source;
        this.predicate = predicate;
        this.kind = kind;
    }

    @Override
    public void subscribe(Observer<? super Object> observer) {
        z60.l.from(source).filter(e70.e_2.predicate(predicate)).subscribe(observer);
    }
}
