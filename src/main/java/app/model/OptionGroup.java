/*
 * Message 3143: an option group with an id, a title, a kind string, a list of nested messages and
 * an order number. As a reader walks the stream, readField fills one field per tag from 2 to 6.
 * writeTo emits the message id under tag 1, then only the fields that are set. appendTo prints the
 * fields through the log masking, and toString is appendTo with no filter.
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

/** Message id 3143; fields from 2 in the order that its callers first use them. Unset fields are not written. */
public final class OptionGroup implements Message2 {
    public String id;
    public String title;
    public String kind;
    /**
     * Stays null until the first tag 5 arrives. Each tag 5 appends one message, so the list keeps
     * stream order.
     */
    public ArrayList<proto.Message2> items;
    public int order;

    @Override
    public int getId() {
        return 3143;
    }

    @Override
    public boolean readField(ProtoReader reader, ExpandableViewBase registry, int field) throws IOException {
        // Returning false for any other tag, including 1, tells the caller that the tag was not
        // consumed here.
        switch (field) {
            case 2:
                this.id = reader.readString();
                return true;
            case 3:
                this.title = reader.readString();
                return true;
            case 4:
                this.kind = reader.readString();
                return true;
            case 5:
                if (this.items == null) {
                    this.items = new ArrayList<>();
                }
                this.items.add(reader.readMessage(registry));
                return true;
            case 6:
                this.order = reader.readInt();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void writeTo(AnimatedViewHolder out, boolean withTypes, Class cls) throws IOException {
        // A non-null class other than OptionGroup makes the write fail with a RuntimeException
        // before anything is written.
        if (cls != null && !cls.equals(OptionGroup.class)) {
            throw new RuntimeException(OptionGroup.class + " does not extends " + cls);
        }
        out.writeInt(1, 3143);
        if (this.id != null) {
            out.writeString(2, this.id);
        }
        if (this.title != null) {
            out.writeString(3, this.title);
        }
        if (this.kind != null) {
            out.writeString(4, this.kind);
        }
        if (this.items != null) {
            for (proto.Message2 item : this.items) {
                // When withTypes is set, each item is written with Message2 as its expected type;
                // otherwise the type is null.
                out.writeMessage(5, withTypes, withTypes ? proto.Message2.class : null, item);
            }
        }
        // An order of 0 is left out. Reading the message back still gives 0, because that is the
        // field's default.
        if (this.order != 0) {
            out.writeInt(6, this.order);
        }
    }

    @Override
    public void appendTo(TextWriter out, FieldFilter filter) {
        out.append("OptionGroup{");
        // A collapsed filter prints only "OptionGroup{..}".
        if (filter.isCollapsed()) {
            out.append("..}");
            return;
        }
        TextFieldWriter w = new TextFieldWriter(out, filter);
        w.field(2, "id", LogMasking.maskValue(1, this.id));
        w.field(3, "title", LogMasking.maskValue(1, this.title));
        w.field(4, "kind", LogMasking.maskValue(1, this.kind));
        // Items go through hideMessageList instead of maskValue, which the scalar fields use.
        w.field(5, "items", LogMasking.hideMessageList(this.items));
        w.field(6, "order", LogMasking.maskValue(1, this.order));
        out.append("}");
    }

    @Override
    public String toString() {
        TextWriter out = new TextWriter();
        appendTo(out, FieldFilter.NONE);
        return out.toString();
    }
}
