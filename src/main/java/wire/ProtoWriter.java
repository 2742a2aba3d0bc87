package wire;

import encoding.AnimatedViewHolder;

/** The message writer; see {@link AnimatedViewHolder}. */
public class ProtoWriter extends AnimatedViewHolder {
    public ProtoWriter() {
    }

    /** A writer whose bytes go to the given buffer. */
    protected ProtoWriter(java.io.ByteArrayOutputStream out) {
        super(out);
    }

    /** The writer itself, or one over the same buffer when it was made as a plain writer. */
    public static ProtoWriter of(AnimatedViewHolder out) {
        return out instanceof ProtoWriter ? (ProtoWriter) out : new ProtoWriter(bufferOf(out));
    }
}
