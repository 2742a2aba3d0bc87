package signals;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.subjects.CompletableSubject;

/**
 * Completes once, when the owner signals its end; subscribers after that complete at once.
 */
public final class CompletionSignal extends z60.a_2 {
    private final CompletableSubject subject = CompletableSubject.create();

    public void onComplete() {
        subject.onComplete();
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        subject.subscribe(observer);
    }
}
