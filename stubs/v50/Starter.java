// Stand-in for gRPC's start runnable (minified as v50.Starter): starts what it holds.
package v50;

public final class Starter {
    public interface Target {
        void start();
    }

    public final Target delegate;

    public Starter(Target delegate) {
        this.delegate = delegate;
    }
}
