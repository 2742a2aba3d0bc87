package app.model;

import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import java.io.IOException;
import proto.Message2;
import proto.ProtoReader;

/** Message id 3091; its id (the message's time on the server, as a chat message's key reads it) is field 2, written when set. */
public final class OrderChatMessageId extends entities.TripSheetController implements Message2 {
    @Override
    public int getId() {
        return 3091;
    }

    @Override
    public boolean readField(ProtoReader reader, ExpandableViewBase registry, int field) throws IOException {
        if (field != 2) {
            return false;
        }
        this.id = reader.readLong();
        return true;
    }

    @Override
    public void writeTo(AnimatedViewHolder out, boolean withTypes, Class cls) throws IOException {
        out.writeInt(1, 3091);
        if (this.id != null) {
            out.writeLong(2, this.id);
        }
    }
}
