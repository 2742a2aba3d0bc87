package callbacks;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A session's closing step, picked by kind. Kind 4 runs once a payment's status stream ends: the
 * subscription that the stream's step kept in the shared reference is finished, so the reference
 * is cleared and holds it no longer.
 */
public final class SessionCallback implements io.reactivex.rxjava3.functions.Action, Runnable {
    public final int kind;
    public final Object session;
    public final AtomicReference reference;

    public SessionCallback(int kind, Object session, AtomicReference reference) {
        this.kind = kind;
        this.session = session;
        this.reference = reference;
    }

    @Override
    public void run() {
        this.reference.set(null);
    }
}
