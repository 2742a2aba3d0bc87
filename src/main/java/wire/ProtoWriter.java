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
}
