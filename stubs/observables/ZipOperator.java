// Stand-in for RxJava's Single operators that join a source with another (SingleDelayWithCompletable
// and kin, merged under one name, observables.ZipOperator). Kind 2: the source is subscribed once
// the other (a completion) has completed.
package observables;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ZipOperator extends z60.s_2<Object> {
    public final Object source;
    public final Object other;
    public final int kind;

    public ZipOperator(Object source, Object other, int kind) {
        this.source = source;
        this.other = other;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        Single.wrap((SingleSource<Object>) source).delaySubscription((CompletableSource) other).subscribe(observer);
    }

    /** Completes when this gives its value, or fails as it fails; the value is dropped. */
    public reactive.Publisher ignoreItems() {
        return reactive.Publisher.publisher(ignoreElement());
    }
}
