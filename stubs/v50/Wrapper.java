// Stand-in for gRPC's channel shutdown runnable (minified as v50.Wrapper): the channel it closes.
package v50;

public final class Wrapper {
    public final ManagedChannel delegate;

    public Wrapper(ManagedChannel delegate) {
        this.delegate = delegate;
    }
}
