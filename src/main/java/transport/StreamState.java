package transport;

import buffers.ByteQueue;

import flowcontrol.FlowController;

import graphics.WriteCounter;

import java.io.IOException;

/**
 * One stream's outbound flow-control state: its send window, the bytes queued behind it, whether
 * the queued data ends the stream, and the share of the connection window it was allocated. The
 * connection itself is kept as the stream with id 0.
 */
public final class StreamState {
    public final FlowController controller;
    public final int id;
    public final Object stream;
    public int window;
    public final ByteQueue buffer = new ByteQueue();
    public boolean endOfStream;
    public int allocated;

    public StreamState(FlowController controller, int id, int window, Object stream) {
        this.controller = controller;
        this.id = id;
        this.window = window;
        this.stream = stream;
    }

    /**
     * Grows the window; a window past Integer.MAX_VALUE is an error.
     */
    public int incrementWindow(int delta) {
        if (delta > 0 && Integer.MAX_VALUE - delta < window) {
            throw new IllegalArgumentException("Window size overflow for stream: " + id);
        }
        window += delta;
        return window;
    }

    /**
     * Writes bytes of source as one data frame; both this stream's and the connection's windows
     * shrink by that much.
     */
    public void write(int bytes, ByteQueue source, boolean endOfStream) {
        window -= bytes;
        ((StreamState) controller.streams).window -= bytes;
        try {
            ((FrameWriter) controller.output).data(endOfStream, id, source, bytes);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Writes up to allocation queued bytes, and the end of the stream once all queued bytes are
     * out; each write is counted in status.
     */
    public int writeAllocated(int allocation, WriteCounter status) {
        int bytes = (int) Math.min(allocation, buffer.size);
        if (bytes <= 0 && !(endOfStream && buffer.size == 0)) {
            return 0;
        }
        boolean last = endOfStream && bytes == buffer.size;
        write(bytes, buffer, last);
        if (last) {
            endOfStream = false;
        }
        status.count++;
        return bytes;
    }
}
