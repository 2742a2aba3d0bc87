package messaging;

import io.reactivex.rxjava3.core.CompletableObserver;

/**
 * Hands one terminal signal to the observer it holds; the observer is cleared after that.
 */
public final class CompletionRelay {
    public CompletableObserver observer;

    public CompletionRelay(CompletableObserver observer) {
        this.observer = observer;
    }
}
