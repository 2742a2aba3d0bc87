// Stand-in for gRPC's panic subchannel picker (minified as channel.PanicPicker): every pick fails
// with the panic's cause.
package channel;

public final class PanicPicker {
    public final Throwable panic;

    public PanicPicker(Throwable panic) {
        this.panic = panic;
    }

    /** The failure that each pick ends in. */
    public IllegalStateException pickFailure() {
        return new IllegalStateException("Panic! This is a bug!", panic);
    }
}
