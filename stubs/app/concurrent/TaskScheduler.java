// Stand-in for RxJava's Scheduler under the name app.concurrent.TaskScheduler: the reactive core's
// scheduler (z60.Scheduler), as the geocoder takes its work scheduler.
package app.concurrent;

public abstract class TaskScheduler extends z60.Scheduler {
}
