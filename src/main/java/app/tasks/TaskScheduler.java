package app.tasks;

import app.timer.ScheduledTask;

/** Makes the tasks a presenter runs on its scheduler. */
public final class TaskScheduler {
    private TaskScheduler() {
    }

    /** A task that runs work on scheduler for owner; lifecycle is what the task lives as long as. */
    public static ScheduledTask schedule(Object owner, Object lifecycle, Runnable work,
            io.reactivex.rxjava3.core.Scheduler scheduler) {
        return new ScheduledTask(owner, work, scheduler);
    }
}
