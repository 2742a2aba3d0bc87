/*
 * Wraps one nested message under tag 2 as message id 3204. readField reads it through the registry
 * passed in, so the nested message's class comes from its own id. writeTo writes the id under tag
 * 1, then the nested message if one is set.
 */
package app.model;

import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import java.io.IOException;
import proto.Message2;
import proto.ProtoReadException;
import proto.ProtoReader;
import strings.StringUtil;

/** Message id 3204: a payment's response data, the message it carries in field 2. */
public final class ResponseWrapper implements Message2 {
    public static final int MESSAGE_ID = 3204;

    public Message2 value;

    @Override
    public boolean readField(ProtoReader reader, ExpandableViewBase expandableViewBase, int field) throws ProtoReadException {
        // Every other tag returns false, tag 1 among them.
        if (field != 2) {
            return false;
        }
        this.value = reader.readMessage(expandableViewBase);
        return true;
    }

    @Override
    public int getId() {
        return MESSAGE_ID;
    }

    @Override
    public void writeTo(AnimatedViewHolder animatedViewHolder, boolean z, Class cls) throws IOException {
        // Writing as any other class throws; the nested message itself is written with cls null.
        if (cls == null || cls.equals(ResponseWrapper.class)) {
            animatedViewHolder.writeMessageId(1, MESSAGE_ID);
            if (this.value != null) {
                animatedViewHolder.writeMessage(2, z, null, this.value);
            }
            return;
        }
        throw new RuntimeException(StringUtil.concat(String.valueOf(ResponseWrapper.class), " does not extends ", String.valueOf(cls)));
    }
}
