// Stand-in for Google Analytics' dispatch executor (tracking.TaskExecutor): runs the hit dispatch
// tasks it is handed, one after another, off the caller's thread.
package tracking;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskExecutor extends ThreadPoolExecutor {
    public TaskExecutor() {
        super(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>());
    }
}
