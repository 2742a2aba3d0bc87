// Stand-in for Google Analytics' dispatch executor (tracking.TaskExecutor): runs the hit dispatch
// tasks it is handed, one after another, off the caller's thread.
package tracking;

public interface TaskExecutor {
    void submit(Runnable task);
}
