package jobscope;

import jobs.JobHandle;

/** Ties jobs to their scopes. */
public final class JobScopes {
    private JobScopes() {
    }

    public static void attach(JobScope scope, JobHandle handle) {
        scope.attach(handle);
    }
}
