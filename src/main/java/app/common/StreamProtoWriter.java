package app.common;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.io.IOException;

import wire.ProtoWriter;

/**
 * Holds a value for whoever is handed the holder (value). Kind 1 holds the sink a message is
 * sent through, and is the writer that writes the message's bytes straight into it.
 */
public class StreamProtoWriter extends ProtoWriter {
    public final Object value;
    public final int kind;

    public StreamProtoWriter(Object value, int kind) {
        super(kind == 1 ? new SinkBuffer((OutputStream) value) : new ByteArrayOutputStream());
        this.value = value;
        this.kind = kind;
    }

    /** Keeps the bytes it is given and passes them on to the sink at once. */
    static final class SinkBuffer extends ByteArrayOutputStream {
        private final OutputStream sink;

        SinkBuffer(OutputStream sink) {
            this.sink = sink;
        }

        @Override
        public synchronized void write(int b) {
            super.write(b);
            try {
                sink.write(b);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }

        @Override
        public synchronized void write(byte[] b, int off, int len) {
            super.write(b, off, len);
            try {
                sink.write(b, off, len);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }
}
