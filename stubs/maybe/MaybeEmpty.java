// Stand-in for RxJava's MaybeEmpty under the name maybe.MaybeEmpty: completes at once, with no value.
package maybe;

import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

public final class MaybeEmpty extends reactive.Maybe<Object> {
    public static final MaybeEmpty INSTANCE = new MaybeEmpty();

    private MaybeEmpty() {
    }

    @Override
    public void subscribe(MaybeObserver<? super Object> observer) {
        EmptyDisposable.complete(observer);
    }
}
