package transport;

import buffers.ByteQueue;

import java.io.IOException;

/**
 * Writes the frames of a multiplexed connection: data frames of a stream, and flushing them out.
 */
public interface FrameWriter {
    void data(boolean endOfStream, int streamId, ByteQueue source, int byteCount) throws IOException;

    void flush() throws IOException;
}
