package jobs;

import jobscope.JobScope;

/** A job to be scheduled, with the scope it belongs to. */
public final class JobFutureImpl {
    public final JobScope scope;
    public final Runnable task;

    public JobFutureImpl(JobScope scope, Runnable task) {
        this.scope = scope;
        this.task = task;
    }
}
