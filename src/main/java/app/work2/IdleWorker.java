package app.work2;

/** A worker with no job queued: the tasks that hold one only check that it is there. */
public final class IdleWorker {
}
