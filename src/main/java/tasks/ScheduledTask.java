package tasks;

/** Work that was scheduled to run later; execute runs it when its time has come. */
public final class ScheduledTask {
    public final Runnable work;

    public ScheduledTask(Runnable work) {
        this.work = work;
    }

    public void execute() {
        work.run();
    }
}
