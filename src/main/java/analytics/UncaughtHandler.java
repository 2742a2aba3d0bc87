/*
 * Handles uncaught exceptions in one of two ways chosen by kind. Kind 0 reports the throwable with
 * a job-failure message to a logger held by an AnalyticsCore owner, if that logger is set. Any
 * other kind treats the owner as a ChannelCore and puts it into a one-time panic: it logs, stops
 * reconnect backoff, resets the connection, installs a picker built from the error and moves the
 * channel to TRANSIENT_FAILURE.
 */
package analytics;

import channel.ChannelCore;
import channel.PanicPicker;
import u50.ChannelState;
import support.BackoffTimer;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Uncaught exception handler whose behaviour is selected by {@code kind}.
 */
public final class UncaughtHandler implements Thread.UncaughtExceptionHandler
{

    /**
     * Selects which owner type is handled
     */
    public final int kind;
    /**
     * The object the exception is reported to
     */
    public final Object owner;

    public UncaughtHandler(Object owner, int kind)
    {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void uncaughtException(Thread t, Throwable e)
    {
        switch (this.kind)
        {
            case 0:
                androidx.fragment.app.l logger = (ScreenLogger) ((AnalyticsCore) owner).certificateParser;
                // With no logger set, the exception is dropped without a report.
                if (logger != null)
                {
                    logger.H1(e, "Job execution failed");
                }
                break;

            default:
                final Logger SYNC_LOGGER = ChannelCore.logger;
                ChannelCore lb = (ChannelCore) owner;

                SYNC_LOGGER.log(
                        Level.SEVERE, "[" + lb.logId + "] Uncaught exception in the SynchronizationContext. Panic!",
                        e);
                // The panicking flag makes the panic sequence run once; later exceptions are only
                // logged.
                if (lb.panicking)
                {
                    return;
                }
                lb.panicking = true;
                // Cancel backoff timer.
                BackoffTimer timer = lb.reconnectTimer;
                timer.enabled = false;
                Future future = (ScheduledFuture) timer.future;
                if (future != null)
                {
                    // cancel(false) does not interrupt a running reconnect task; clearing the
                    // field records that none is pending.
                    future.cancel(false);
                    timer.future = null;
                }

                lb.resetConnection(false);
                PanicPicker panicSubchannelPicker = new PanicPicker(e);
                // The panic picker is installed first, then the delayed transport reprocesses with
                // it so queued work sees the failure.
                lb.picker = panicSubchannelPicker;
                lb.delayedTransport.reprocess(panicSubchannelPicker);
                lb.failureListener.onFailure(null);
                lb.channelLogger.log(4, "PANIC! Entering TRANSIENT_FAILURE");

                // The state change comes last, after the picker and failure listener are updated.
                lb.stateManager.gotoState(ChannelState.TRANSIENT_FAILURE);
                break;
        }

    }
}
