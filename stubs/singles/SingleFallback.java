// Stand-in for RxJava's SingleDoFinally under the name singles.SingleFallback: the action runs once
// the single has succeeded, failed or been disposed.
package singles;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SingleFallback extends reactive.Single<Object> {
    public final Object source;
    public final Object action;
    public final int variant;

    public SingleFallback(Object source, Object action, int variant) {
        this.source = source;
        this.action = action;
        this.variant = variant;
    }

    @Override
    public void subscribe(SingleObserver<? super Object> observer) {
        Single.wrap((SingleSource<Object>) source).doFinally(e70.e_2.action(action)).subscribe(observer);
    }
}
