// Stand-in for kotlinx.coroutines' JobSupport (minified as qb0.n1_2): a job and the handle that ties
// it to its parent, read through the field updater b.
package qb0;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class n1_2 implements g1_2 {
    @SuppressWarnings("rawtypes")
    public static final AtomicReferenceFieldUpdater b =
            AtomicReferenceFieldUpdater.newUpdater(n1_2.class, Object.class, "_parentHandle");

    public volatile Object _parentHandle;
}
