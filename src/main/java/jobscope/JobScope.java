package jobscope;

import java.util.ArrayList;

import jobs.JobHandle;

/** The jobs started in one scope: their handles, all cancelled when the scope is cancelled. */
public final class JobScope {
    private final ArrayList<JobHandle> handles = new ArrayList<>();
    private boolean cancelled;

    public synchronized void attach(JobHandle handle) {
        if (cancelled) {
            handle.dispose();
        } else {
            handles.add(handle);
        }
    }

    public synchronized void cancel() {
        cancelled = true;
        for (JobHandle handle : handles) {
            handle.dispose();
        }
        handles.clear();
    }
}
