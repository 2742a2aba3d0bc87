package app.ride;

import app.ride.session.SessionHolder;
import app.work2.ClassResolver;

import java.util.HashMap;

/**
 * What the ticket and radar sessions sync through: the session that sends their requests and the
 * resolver that keeps their entries and the subject that publishes them.
 */
public final class SyncContext {
    public final SessionHolder sessionHolder;
    public final ClassResolver resolver;

    public SyncContext(SessionHolder sessionHolder, ClassResolver resolver) {
        this.sessionHolder = sessionHolder;
        this.resolver = resolver;
    }

    /** Publishes the entries held now to those watching them. */
    @SuppressWarnings("unchecked")
    public void sync() {
        ((y70.h_2) resolver.tertiary).onNext(((HashMap) resolver.secondary).values());
    }
}
