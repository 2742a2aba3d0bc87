// Stand-in for RxJava's Scheduler under its plain name (z60.Scheduler); z60.r_2 is the working type.
package z60;

import java.util.concurrent.TimeUnit;

public abstract class Scheduler extends io.reactivex.rxjava3.core.Scheduler {
    /** The current wall-clock time in unit. */
    public static long a(TimeUnit unit) {
        return unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }

    @Override
    public a70.c_2 scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        return a70.c_2.of(super.scheduleDirect(run, delay, unit));
    }

    /** Runs run after initialDelay, then every period (schedulePeriodicallyDirect). */
    public a70.c_2 e(Runnable run, long initialDelay, long period, TimeUnit unit) {
        return a70.c_2.of(super.schedulePeriodicallyDirect(run, initialDelay, period, unit));
    }

    /** Runs run on this scheduler (scheduleDirect). */
    public void execute(Runnable run) {
        scheduleDirect(run);
    }

    /** Runs run after delay (scheduleDirect); disposing the handle cancels it. */
    public app.task.TaskHandle schedule(Runnable run, long delay, TimeUnit unit) {
        return new ScheduledTask(super.scheduleDirect(run, delay, unit));
    }

    /** A task scheduled for later: its handle and its disposable at once. */
    static final class ScheduledTask implements app.task.TaskHandle, io.reactivex.rxjava3.disposables.Disposable {
        private final io.reactivex.rxjava3.disposables.Disposable task;

        ScheduledTask(io.reactivex.rxjava3.disposables.Disposable task) {
            this.task = task;
        }

        @Override
        public void dispose() {
            task.dispose();
        }

        @Override
        public boolean isDisposed() {
            return task.isDisposed();
        }
    }
}
