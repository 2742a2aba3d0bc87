// Stand-in for gRPC's internal subchannel (minified as v50.Subchannel): its transports and the
// executor its events run on.
package v50;

import java.util.concurrent.Executor;

public final class Subchannel {
    public TransportHolder transport;
    public Object pendingTransport;
    /** The last status the subchannel was told; null until one is. */
    public volatile u50.CallStatus status;
    public final Executor executor;

    public Subchannel(Executor executor) {
        this.executor = executor;
    }
}
