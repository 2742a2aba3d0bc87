// Stand-in for RxJava's Maybe.wrap under the name maybe.MaybeWrapper: the source as a Maybe.
package maybe;

import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class MaybeWrapper extends reactive.Maybe<Object> {
    public final MaybeSource<Object> source;

    public MaybeWrapper(Object source) {
        this.source = (MaybeSource<Object>) source;
    }

    @Override
    public void subscribe(MaybeObserver<? super Object> observer) {
        source.subscribe(observer);
    }
}
