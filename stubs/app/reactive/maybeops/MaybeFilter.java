// Stand-in for RxJava's MaybeFilter under the name app.reactive.maybeops.MaybeFilter: the value
// passes only when the predicate holds; otherwise it completes empty. kind is the variant the app
// assembled it with.
package app.reactive.maybeops;

import io.reactivex.rxjava3.core.MaybeObserver;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class MaybeFilter extends reactive.Maybe<Object> {
    public final Object source;
    public final Object predicate;
    public final int kind;

    public MaybeFilter(Object source, Object predicate, int kind) {
        this.source = source;
        this.predicate = predicate;
        this.kind = kind;
    }

    @Override
    public void subscribe(MaybeObserver<? super Object> observer) {
        io.reactivex.rxjava3.core.Maybe<Object> upstream = source instanceof io.reactivex.rxjava3.core.SingleSource
                ? io.reactivex.rxjava3.core.Single.wrap((io.reactivex.rxjava3.core.SingleSource<Object>) source).toMaybe()
                : io.reactivex.rxjava3.core.Maybe.wrap((io.reactivex.rxjava3.core.MaybeSource<Object>) source);
        upstream.filter(e70.e_2.predicate(predicate)).subscribe(observer);
    }
}
