package app.callbacks;

import app.timer.ScheduledTask;

/**
 * The main screen's checkout work, as its module provides it: work run once on a scheduler, running
 * until it ends (the screen's later tasks replace it).
 */
public final class CheckoutModel extends ScheduledTask {
    public CheckoutModel(Object owner, Runnable work, io.reactivex.rxjava3.core.Scheduler scheduler) {
        super(owner, work, scheduler);
    }
}
