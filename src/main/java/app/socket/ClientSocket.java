package app.socket;

import app.io.OutputSink;

/**
 * The socket under a connection session: it gives a fresh output sink for each message sent and
 * closes once.
 */
public interface ClientSocket {
    OutputSink output();

    void close();
}
