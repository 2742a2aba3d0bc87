// Stand-in for Glide's ActiveResources (minified as app.work2.ReferenceCleaner): the active
// resources by key, held weakly; a reference the collector has cleared is dropped from the map.
package app.work2;

import java.lang.ref.ReferenceQueue;
import java.util.HashMap;
import java.util.Map;

import r8.TrackedReference;

public final class ReferenceCleaner {
    public final ReferenceQueue<Object> queue = new ReferenceQueue<>();
    public final Map<Object, TrackedReference> active = new HashMap<>();

    public synchronized void cleanUp(TrackedReference reference) {
        if (active.get(reference.key) == reference) {
            active.remove(reference.key);
        }
    }
}
