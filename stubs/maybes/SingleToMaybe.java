// Stand-in for RxJava's Single.filter / toMaybe under the name maybes.SingleToMaybe: the single's
// value if the predicate accepts it (every value without one); kind is the variant the app
// assembled it with.
package maybes;

import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SingleToMaybe extends reactive.Maybe<Object> {
    public final Object source;
    public final Object predicate;
    public final int kind;

    public SingleToMaybe(Object source, int kind) {
        this(source, null, kind);
    }

    public SingleToMaybe(Object source, Object predicate, int kind) {
        this.source = source;
        this.predicate = predicate;
        this.kind = kind;
    }

    @Override
    public void subscribe(MaybeObserver<? super Object> observer) {
        Single<Object> single = Single.wrap((SingleSource<Object>) source);
        if (predicate == null) {
            single.toMaybe().subscribe(observer);
        } else {
            single.filter(e70.e_2.predicate(predicate)).subscribe(observer);
        }
    }
}
