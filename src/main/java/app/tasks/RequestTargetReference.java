package app.tasks;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * A weak reference to a request's target that remembers the request (its referent), so that the
 * request can be cancelled once the target is collected and the reference comes out of the queue.
 */
public final class RequestTargetReference extends WeakReference<Object> {
    public final Object referent;

    public RequestTargetReference(Object referent, Object target, ReferenceQueue<Object> queue) {
        super(target, queue);
        this.referent = referent;
    }
}
