// Stand-in for gRPC's managed channel (minified as v50.ManagedChannel): its transport, idle state,
// state and the timer and transports that shutdown closes.
package v50;

import java.util.HashSet;
import java.util.Timer;

public final class ManagedChannel {
    /** The status the channel's subchannels are told when it goes away. */
    public static final u50.CallStatus status = u50.CallStatus.UNAVAILABLE.withDescription("Channel shutdown invoked");

    public static final class Logger {
        public void log(int level, String message) {
            android.util.Log.println(level + 2, "ManagedChannel", message);
        }
    }

    public static final class StateManager {
        public volatile u50.ChannelState state;

        public void setState(u50.ChannelState state) {
            this.state = state;
        }
    }

    public static final class Transports {
        public boolean closed;

        public void close() {
            closed = true;
        }
    }

    public Object transport;
    public final PendingTransport idleState = new PendingTransport();
    public final Logger logger = new Logger();
    public final StateManager stateManager = new StateManager();
    public final androidx.fragment.app.l activeSet = new androidx.fragment.app.l(new HashSet<>());
    public Object channel;
    public final Timer timer = new Timer();
    public boolean shutdownRequested;
    public final Transports transports = new Transports();
    /** Set when the channel left idle again. */
    public boolean active;

    /** Drops the channel's transport; shutdown tells that the channel goes away for good. */
    public void closeTransports(boolean shutdown) {
        transport = null;
        if (shutdown) {
            shutdownRequested = true;
        }
    }

    /** Leaves idle: the channel is used again. */
    public void refresh() {
        active = true;
    }
}
