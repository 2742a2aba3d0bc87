// Stand-in for gRPC's subchannel state listener (minified as v50.Listener): the subchannel whose
// state it listens to.
package v50;

public final class Listener {
    public final Subchannel channel;

    public Listener(Subchannel channel) {
        this.channel = channel;
    }
}
