// Stand-in for RxJava's Maybe.wrap under the name maybe.MaybeWrapper: the source as a Maybe.
package maybe;

import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class MaybeWrapper<T> extends reactive.Maybe<T> {
    public final MaybeSource<T> source;

    public MaybeWrapper(Object source) {
        this.source = (MaybeSource<T>) source;
    }

    @Override
    public void subscribe(MaybeObserver<? super T> observer) {
        source.subscribe(observer);
    }
}
