// Stand-in for gRPC's message framer buffer (minified as v50.Buffer): the flow-control credit it
// may send, flushed until it is closed.
package v50;

public final class Buffer {
    public long credit;
    public long flushed;
    public boolean closed;

    public boolean isClosed() {
        return closed;
    }

    /** Sends what the credit allows. */
    public void flush() {
        flushed += credit;
        credit = 0L;
    }
}
