package jobs;

import disposables.Cancellable;

import java.util.concurrent.CancellationException;

/** A handle on a scheduled job: cancelling it (with an optional cause) stops the job. */
public interface JobHandle extends Cancellable {
    void cancel(CancellationException cause);

    @Override
    default void dispose() {
        cancel(null);
    }
}
