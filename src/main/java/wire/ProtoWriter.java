package wire;

import encoding.AnimatedViewHolder;

/** The message writer; see {@link AnimatedViewHolder}. */
public class ProtoWriter extends AnimatedViewHolder {
}
