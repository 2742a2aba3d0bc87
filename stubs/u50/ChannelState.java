// Stand-in for gRPC's ConnectivityState (minified as u50.ChannelState): the state a channel is in.
package u50;

public enum ChannelState {
    IDLE,
    TRANSIENT_FAILURE
}
