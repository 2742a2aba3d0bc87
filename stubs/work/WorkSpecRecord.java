// Stand-in for WorkManager's WorkInfo.State as the work database stores it.
package work;

public enum WorkSpecRecord {
    ENQUEUED,
    RUNNING,
    SUCCEEDED,
    FAILED,
    BLOCKED,
    CANCELLED
}
