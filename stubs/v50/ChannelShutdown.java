// Stand-in for gRPC's channel shutdown runnable (here v50.ChannelShutdown): the channel it closes.
package v50;

public final class ChannelShutdown {
    public final ManagedChannel delegate;

    public ChannelShutdown(ManagedChannel delegate) {
        this.delegate = delegate;
    }
}
