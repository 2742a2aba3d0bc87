package app.empty;

import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

/** A result with no value: it completes without one as soon as it is subscribed to. */
public final class EmptyResult extends z60.g_2<Object> {
    public static final EmptyResult INSTANCE = new EmptyResult();
    public static final EmptyResult VALUE = INSTANCE;

    private EmptyResult() {
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super Object> observer) {
        EmptyDisposable.complete(observer);
    }
}
