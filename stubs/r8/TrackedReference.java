// Stand-in for Glide's ResourceWeakReference (minified as r8.TrackedReference): a weak reference to
// an active resource, with the key it is kept under.
package r8;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class TrackedReference extends WeakReference<Object> {
    public final Object key;

    public TrackedReference(Object key, Object resource, ReferenceQueue<Object> queue) {
        super(resource, queue);
        this.key = key;
    }
}
