// Stand-in for Tag Manager's container-loaded task (minified as androidx.lifecycle.i1_2): run on the
// loader's executor once the service has loaded a container; a loader still loading (1) or
// initializing (2) becomes loaded (3) and the work queued meanwhile runs.
package androidx.lifecycle;

import analytics.ContainerLoader;
import analytics.LoadContainerCallbackStub;

public final class i1_2 implements Runnable {
    public final LoadContainerCallbackStub callback;
    public final boolean isPreview;
    public final String containerId;
    /** As a camera session's close observer: whether it was cancelled, and the session state. */
    public boolean b;
    public Object d;

    public i1_2(LoadContainerCallbackStub callback, boolean isPreview, String containerId) {
        this.callback = callback;
        this.isPreview = isPreview;
        this.containerId = containerId;
    }

    @Override
    public void run() {
        ContainerLoader loader = callback.manager;
        synchronized (loader.lock) {
            if (loader.state != 1 && loader.state != 2) {
                return;
            }
            loader.state = 3;
        }
        while (!loader.pending.isEmpty()) {
            loader.executor.execute(loader.pending.remove());
        }
    }
}
