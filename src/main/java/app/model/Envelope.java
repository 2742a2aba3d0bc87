/*
 * Bundles a list of nested messages with a long id and a push flag as message 3130: readField
 * appends one message per tag 2 occurrence, writeTo writes each list item back as its own tag 2
 * entry, and appendTo hides the list and masks the other two values in the text that toString
 * builds.
 */
package app.model;

import app.logging2.LogMasking;
import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import fields.TextFieldWriter;
import io.FieldFilter;
import java.io.IOException;
import java.util.ArrayList;
import proto.Message2;
import proto.ProtoReader;
import text.TextWriter;

/** Message id 3130; fields from 2 in the order that its callers first use them. Unset fields are not written. */
public final class Envelope implements Message2 {
    public ArrayList<proto.Message2> messages;
    public long firstId;
    public boolean isPush;

    @Override
    public int getId() {
        return 3130;
    }

    @Override
    public boolean readField(ProtoReader reader, ExpandableViewBase registry, int field) throws IOException {
        switch (field) {
            case 2:
                // The list is made on the first tag 2, so an envelope with no messages keeps it
                // null.
                if (this.messages == null) {
                    this.messages = new ArrayList<>();
                }
                // Each occurrence adds one item; three tag 2 entries give a list of three in wire
                // order.
                this.messages.add(reader.readMessage(registry));
                return true;
            case 3:
                this.firstId = reader.readLong();
                return true;
            case 4:
                this.isPush = reader.readBool();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void writeTo(AnimatedViewHolder out, boolean withTypes, Class cls) throws IOException {
        if (cls != null && !cls.equals(Envelope.class)) {
            throw new RuntimeException(Envelope.class + " does not extends " + cls);
        }
        out.writeInt(1, 3130);
        // Null and empty lists both write nothing, so either reads back as null.
        if (this.messages != null) {
            for (proto.Message2 item : this.messages) {
                // The nested message's type is passed only when withTypes is set; otherwise null.
                out.writeMessage(2, withTypes, withTypes ? proto.Message2.class : null, item);
            }
        }
        if (this.firstId != 0) {
            out.writeLong(3, this.firstId);
        }
        // Only true is written; false is left out and reads back as the default false.
        if (this.isPush) {
            out.writeBool(4, true);
        }
    }

    @Override
    public void appendTo(TextWriter out, FieldFilter filter) {
        out.append("Envelope{");
        if (filter.isCollapsed()) {
            out.append("..}");
            return;
        }
        TextFieldWriter w = new TextFieldWriter(out, filter);
        w.field(2, "messages", LogMasking.hideMessageList(this.messages));
        w.field(3, "firstId", LogMasking.maskValue(1, this.firstId));
        w.field(4, "isPush", LogMasking.maskValue(1, this.isPush));
        out.append("}");
    }

    @Override
    public String toString() {
        TextWriter out = new TextWriter();
        appendTo(out, FieldFilter.NONE);
        return out.toString();
    }
}
