package app.io;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

/**
 * Where a socket's outgoing bytes go: a message is written into it, flushed, and the sink is
 * closed after each send.
 */
public interface OutputSink extends Closeable, Flushable {
    @Override
    void flush() throws IOException;

    @Override
    void close() throws IOException;
}
