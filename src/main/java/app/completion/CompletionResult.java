package app.completion;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

/** A result that completes as soon as it is subscribed to. */
public final class CompletionResult extends z60.a_2 {
    public static final CompletionResult INSTANCE = new CompletionResult();

    private CompletionResult() {
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        EmptyDisposable.complete(observer);
    }
}
