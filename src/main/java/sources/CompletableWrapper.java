package sources;

import io.reactivex.rxjava3.core.CompletableObserver;

/**
 * A request's completion as a Publisher (kind 3: a message sent to the server): it ends when the
 * send ends; a failure goes to the handler before it passes on.
 */
public final class CompletableWrapper extends reactive.Publisher {
    public final int kind;
    public final Object source;
    public final Object handler;

    public CompletableWrapper(int kind, Object source, Object handler) {
        this.kind = kind;
        this.source = source;
        this.handler = handler;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        z60.a_2.from(source).doOnError(e70.e_2.consumer(handler)).subscribe(observer);
    }
}
