package app.model;

import java.io.IOException;

import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import proto.Message2;
import proto.ProtoReader;

/**
 * Message id 4: the server's response to a request: the id of the request it answers (tag 2) and
 * the message it answers with (tag 3; null when it carries none).
 */
public final class ResponseEnvelope implements Message2 {
    public long requestId;
    public Message2 message;

    @Override
    public final int getId() {
        return 4;
    }

    @Override
    public final boolean readField(ProtoReader r, ExpandableViewBase env, int tag) throws IOException {
        switch (tag) {
            case 2:
                this.requestId = r.readLong();
                return true;
            case 3:
                this.message = r.readMessage(env);
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void write(AnimatedViewHolder w, boolean withTypes, Class<?> cls) throws IOException {
        w.writeInt(1, 4);
        w.writeLong(2, this.requestId);
        if (this.message != null) {
            w.writeMessage(3, withTypes, null, this.message);
        }
    }
}
