// Stand-in for the measurement library's upload scheduler (app.core.UploadScheduler): runs the batch
// upload on the worker after the given delay.
package app.core;

import android.os.Handler;
import android.os.Looper;

public final class UploadScheduler {
    public final WorkerScheduler worker;
    public final Runnable upload;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable post;

    public UploadScheduler(WorkerScheduler worker, Runnable upload) {
        this.worker = worker;
        this.upload = upload;
        this.post = () -> worker.post(upload);
    }

    public void schedule(long delayMillis) {
        handler.removeCallbacks(post);
        handler.postDelayed(post, Math.max(delayMillis, 0L));
    }
}
