/*
 * Carries one message inside another. Reading keeps only field 2, as the inner message, and turns
 * down every other field. Writing puts the id 2010 in field 1, then the inner message in field 2
 * when one is set.
 */
package app.model;

import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import java.io.IOException;
import proto.Message2;
import proto.ProtoReadException;
import proto.ProtoReader;
import strings.StringUtil;

/** Message id 2010: carries another message, the one it wraps, in field 2. */
public final class WrappedMessage implements Message2 {
    public static final int MESSAGE_ID = 2010;

    public Message2 message;

    @Override
    public boolean readField(ProtoReader reader, ExpandableViewBase expandableViewBase, int field) throws ProtoReadException {
        // Returning false tells the reader this field was not taken here.
        if (field != 2) {
            return false;
        }
        this.message = reader.readMessage(expandableViewBase);
        return true;
    }

    @Override
    public int getId() {
        return MESSAGE_ID;
    }

    @Override
    public void writeTo(AnimatedViewHolder animatedViewHolder, boolean z, Class cls) throws IOException {
        // Only a null class or this class itself may be written; any other class throws below.
        if (cls == null || cls.equals(WrappedMessage.class)) {
            animatedViewHolder.writeMessageId(1, MESSAGE_ID);
            // With no inner message, only the id is written.
            if (this.message != null) {
                animatedViewHolder.writeMessage(2, z, null, this.message);
            }
            return;
        }
        throw new RuntimeException(StringUtil.concat(String.valueOf(WrappedMessage.class), " does not extends ", String.valueOf(cls)));
    }
}
