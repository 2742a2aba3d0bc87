// Stand-in for Tag Manager's container loader (minified as analytics.ContainerLoader): the
// configured container ids, the load state, the work queued while loading, the preview uri and the
// service client.
package analytics;

import android.net.Uri;
import android.util.Pair;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.Executor;

public final class ContainerLoader {
    public final Object lock = new Object();
    public final Executor executor;
    public final HitDispatcher serviceClient;
    public final PreviewManager previewManager = new PreviewManager();
    /** Work queued while loading; drained onto the executor on timeout or load. */
    public final Queue<Runnable> pending = new LinkedList<>();
    /** Preview requests parked while state is 2. */
    public final List<Runnable> pendingPreviews = new ArrayList<>();
    /** 1 loading, 2 initializing, 4 timed out. */
    public int state;
    public boolean initialized;
    private final Pair<String, String> containerIds;
    /** Loads the configured containers; run by loadContainers. */
    private final Runnable loader;

    public ContainerLoader(Executor executor, HitDispatcher serviceClient, String containerId, String secondaryContainerId, Runnable loader) {
        this.executor = executor;
        this.serviceClient = serviceClient;
        this.containerIds = new Pair<>(containerId, secondaryContainerId);
        this.loader = loader;
    }

    public Pair<String, String> getContainerIds() {
        return containerIds;
    }

    /** Runs the load on the executor, then the preview requests parked meanwhile. */
    public void loadContainers() {
        executor.execute(() -> {
            loader.run();
            List<Runnable> parked;
            synchronized (lock) {
                parked = new ArrayList<>(pendingPreviews);
                pendingPreviews.clear();
            }
            for (Runnable task : parked) {
                executor.execute(task);
            }
        });
    }

    /** Keeps the uri of the container to preview. */
    public static final class PreviewManager {
        public Uri previewUri;
        public String containerId;

        /** Accepts a uri whose "id" query parameter names the container. */
        public boolean setPreview(Uri uri, String containerId) {
            if (uri == null || !containerId.equals(uri.getQueryParameter("id"))) {
                return false;
            }
            this.previewUri = uri;
            this.containerId = containerId;
            return true;
        }
    }
}
