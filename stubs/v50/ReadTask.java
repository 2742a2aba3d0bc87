// Stand-in for gRPC's inbound read runnable (minified as v50.ReadTask): credits the stream's buffer.
package v50;

public final class ReadTask extends w50.StreamTask {
    public final Buffer buffer;

    public ReadTask(Buffer buffer) {
        this.buffer = buffer;
    }
}
