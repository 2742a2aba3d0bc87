// Stand-in for gRPC's stream runnable (minified as w50.StreamTask): work done for a stream, which
// fails the stream when it throws.
package w50;

public abstract class StreamTask {
    /** The error that failed the stream; null while it has not failed. */
    public Throwable failure;

    public void fail(Throwable error) {
        failure = error;
    }
}
