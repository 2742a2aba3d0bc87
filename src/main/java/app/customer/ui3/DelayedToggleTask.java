/*
 * Clears the busy flag of the identity view model's order state, then schedules a deferred action
 * on the owner's handler host. Each execute cancels the timer from the previous run before storing
 * a new one. cancel removes the callback only while the poster is active, then marks it inactive.
 */
package app.customer.ui3;

import app.dispatch13.ActionDispatcher;

import app.tasks.TaskRunner2;

import app.tasks.Task;

import analytics.DelayedPoster;

import handlers.HandlerHost;

public final class DelayedToggleTask extends Task {

    public final long delayMillis;
    public final IdentityTaskContext owner;
    public DelayedPoster timer;
    /** The controller of the screen whose date the task shows when it fires; set with the task. */
    public controllers.BaseController controller;

    public DelayedToggleTask(IdentityTaskContext owner, long delayMillis) {
        super(29);
        this.owner = owner;
        this.delayMillis = delayMillis;
    }

    @Override
    public final void execute() {
        cancel();

        IdentityTaskContext context = this.owner;
        IdentityViewModel viewModel = (IdentityViewModel) context.binder;
        viewModel.orderState.setBusy(false);

        long now = context.clock.now();
        long targetTime = this.delayMillis;
        // delayMillis acts as an absolute time on the context clock: with delayMillis 10000 and
        // now 7500 the wait is 2500, and with now 12000 it is clamped to 0, so the wait is never
        // negative.
        long remaining = targetTime - now;
        if (remaining <= 0) {
            remaining = 0L;
        }

        DelayedPoster scheduled =
                new DelayedPoster(context.handlerHost, context.clock, new ActionDispatcher(this, 11), remaining);
        this.timer = scheduled;
    }

    @Override
    public final void cancel() {
        DelayedPoster existing = this.timer;
        if (existing != null && existing.active) {
            ((HandlerHost) existing.host).removeCallbacks((TaskRunner2) existing.callback);
            existing.active = false;
        }
    }
}
