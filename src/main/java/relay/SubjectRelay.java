package relay;

import io.reactivex.rxjava3.core.CompletableObserver;

/**
 * Relays a request's events to a subject. Kind 20 hands an error on to the load state's subject,
 * so whatever waits on that state fails with it.
 */
public final class SubjectRelay implements c70.f_2<Throwable> {
    public final Object subject;
    public final int kind;

    public SubjectRelay(Object subject, int kind) {
        this.subject = subject;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        ((CompletableObserver) subject).onError(error);
    }
}
