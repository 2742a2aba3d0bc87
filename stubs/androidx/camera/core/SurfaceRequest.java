// Stand-in for CameraX's SurfaceRequest: the size a camera output asks for (and whether it is a thumbnail), the surface provided for it and who is told when it ends. No camera produces frames here: once the request is cancelled, its cancel listeners run and a provided surface goes back to its result listener.
package androidx.camera.core;

import android.util.Size;
import android.view.Surface;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class SurfaceRequest {
    public final Size resolution;
    public final boolean thumbnail;

    private final List<Executor> cancelExecutors = new ArrayList<>();
    private final List<Runnable> cancelListeners = new ArrayList<>();
    private Surface surface;
    private Executor resultExecutor;
    private Object resultListener;
    private boolean cancelled;

    public SurfaceRequest(Size resolution, boolean thumbnail) {
        this.resolution = resolution;
        this.thumbnail = thumbnail;
    }

    /** Runs the listener on the executor when the request is cancelled (at once if it already is). */
    public synchronized void addCancelListener(Executor executor, Runnable listener) {
        if (cancelled) {
            executor.execute(listener);
        } else {
            cancelExecutors.add(executor);
            cancelListeners.add(listener);
        }
    }

    /** The surface the camera output should draw on; the listener gets it back once it is no longer used. */
    public synchronized void provideSurface(Surface surface, Executor executor, Object resultListener) {
        this.surface = surface;
        this.resultExecutor = executor;
        this.resultListener = resultListener;
        if (cancelled) {
            release();
        }
    }

    /** Ends the request: cancel listeners run and a provided surface is handed back. */
    public synchronized void cancel() {
        if (cancelled) {
            return;
        }
        cancelled = true;
        for (int i = 0; i < cancelListeners.size(); i++) {
            cancelExecutors.get(i).execute(cancelListeners.get(i));
        }
        cancelListeners.clear();
        cancelExecutors.clear();
        release();
    }

    @SuppressWarnings("unchecked")
    private void release() {
        Surface used = surface;
        Object listener = resultListener;
        if (used == null || listener == null) {
            return;
        }
        surface = null;
        resultListener = null;
        resultExecutor.execute(() -> {
            if (listener instanceof java.util.function.Consumer) {
                ((java.util.function.Consumer<Object>) listener).accept(used);
            }
        });
    }
}
