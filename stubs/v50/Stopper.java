// Stand-in for gRPC's stop runnable (minified as v50.Stopper): stops what it holds.
package v50;

public final class Stopper {
    public interface Target {
        void stop();
    }

    public final Target delegate;

    public Stopper(Target delegate) {
        this.delegate = delegate;
    }
}
