// Stand-in for RxJava's Scheduler clock (under the name reactive.TaskScheduler): the current time in
// a unit, as the schedulers read it.
package reactive;

import java.util.concurrent.TimeUnit;

public final class TaskScheduler {
    private TaskScheduler() {
    }

    public static long now(TimeUnit unit) {
        return unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }
}
