package app.model;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import proto.Message2;
import proto.ProtoReader;

/**
 * Message id 2: an envelope of messages sent together: whether they are requests (tag 2), the
 * index of the first of them (tag 3) and the messages in order (tag 4, one entry each).
 */
public final class MessageEnvelope implements Message2 {
    public boolean request;
    public long firstIndex;
    public List messages;

    @Override
    public final int getId() {
        return 2;
    }

    @Override
    public final boolean readField(ProtoReader r, ExpandableViewBase env, int tag) throws IOException {
        switch (tag) {
            case 2:
                this.request = r.readBool();
                return true;
            case 3:
                this.firstIndex = r.readLong();
                return true;
            case 4:
                if (this.messages == null) {
                    this.messages = new ArrayList();
                }
                this.messages.add(r.readMessage(env));
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void write(AnimatedViewHolder w, boolean withTypes, Class<?> cls) throws IOException {
        w.writeInt(1, 2);
        w.writeBool(2, this.request);
        w.writeLong(3, this.firstIndex);
        if (this.messages != null) {
            for (Object message : this.messages) {
                w.writeMessage(4, withTypes, null, (Message2) message);
            }
        }
    }
}
