// Stand-in for a task helper (j0.TaskUtils): cancels a pending task, whatever kind of handle it is.
package j0;

import java.util.concurrent.Future;

public final class TaskUtils {
    public static void cancel(Object task) {
        if (task instanceof io.reactivex.rxjava3.disposables.Disposable) {
            ((io.reactivex.rxjava3.disposables.Disposable) task).dispose();
        } else if (task instanceof Future) {
            ((Future<?>) task).cancel(true);
        }
    }
}
