// Stand-in for gRPC's ManagedChannelImpl (minified as channel.ChannelCore): the channel's state
// that its panic handler reaches; no transport is opened here.
package channel;

import u50.ChannelState;

import java.util.logging.Logger;

import support.BackoffTimer;

public final class ChannelCore {
    public static final Logger logger = Logger.getLogger(ChannelCore.class.getName());

    /** The transport that holds calls until a picker can place them. */
    public interface DelayedTransport {
        void reprocess(Object picker);
    }

    /** Told when the channel fails. */
    public interface FailureListener {
        void onFailure(Throwable error);
    }

    /** The channel's own log. */
    public interface ChannelLogger {
        void log(int level, String message);
    }

    /** Moves the channel between connectivity states. */
    public interface StateManager {
        void gotoState(ChannelState state);
    }

    public final String logId;
    public final BackoffTimer reconnectTimer = new BackoffTimer();
    public final DelayedTransport delayedTransport;
    public final FailureListener failureListener;
    public final ChannelLogger channelLogger;
    public final StateManager stateManager;
    public boolean panicking;
    public Object picker;
    /** Whether the name resolver and load balancer are running. */
    public boolean resolving;

    public ChannelCore(String logId, DelayedTransport delayedTransport, FailureListener failureListener,
            ChannelLogger channelLogger, StateManager stateManager) {
        this.logId = logId;
        this.delayedTransport = delayedTransport;
        this.failureListener = failureListener;
        this.channelLogger = channelLogger;
        this.stateManager = stateManager;
    }

    /** Stops name resolution and load balancing; restarts them unless the channel shuts down. */
    public void resetConnection(boolean shutdown) {
        resolving = !shutdown && !panicking;
        picker = null;
    }
}
