// Stand-in for gRPC's nested message runnable (minified as v50.Nested): a message for the updater
// that its holder names.
package v50;

public final class Nested {
    public final SubchannelStatusTask holder;
    public final proto.Message message;

    public Nested(SubchannelStatusTask holder, proto.Message message) {
        this.holder = holder;
        this.message = message;
    }
}
