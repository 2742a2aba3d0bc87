// Stand-in for gRPC's subchannel state listener (here v50.SubchannelStateListener): the subchannel whose
// state it listens to.
package v50;

public final class SubchannelStateListener {
    public final Subchannel channel;

    public SubchannelStateListener(Subchannel channel) {
        this.channel = channel;
    }
}
