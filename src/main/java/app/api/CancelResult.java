package app.api;

import java.io.IOException;

import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import proto.Message2;
import proto.ProtoReader;

/**
 * Message id 11891: the server's answer to an order's cancellation: whether the order was
 * cancelled (tag 2; null when the answer does not say).
 */
public final class CancelResult implements Message2 {
    public Boolean cancelled;

    @Override
    public final int getId() {
        return 11891;
    }

    @Override
    public final boolean readField(ProtoReader r, ExpandableViewBase env, int tag) throws IOException {
        if (tag == 2) {
            this.cancelled = r.readBool();
            return true;
        }
        return false;
    }

    @Override
    public final void write(AnimatedViewHolder w, boolean withTypes, Class<?> cls) throws IOException {
        w.writeInt(1, 11891);
        if (this.cancelled != null) {
            w.writeBool(2, this.cancelled);
        }
    }
}
