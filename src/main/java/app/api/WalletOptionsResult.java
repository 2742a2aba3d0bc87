/*
 * Holds a list of nested messages of any type: each field 2 read through the registry adds one
 * element, and writeTo writes every element back as field 2 in list order.
 */
package app.api;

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

/** Message id 3173; fields from 2 in the order that its callers first use them. Unset fields are not written. */
public final class WalletOptionsResult implements Message2 {
    /**
     * The element type is Message2 itself, so whatever readMessage returns is added without a
     * cast; the list stays null until the first field 2 arrives.
     */
    public ArrayList<proto.Message2> options;

    @Override
    public int getId() {
        return 3173;
    }

    @Override
    public boolean readField(ProtoReader reader, ExpandableViewBase registry, int field) throws IOException {
        switch (field) {
            case 2:
                // The list is created on first use, so a message with no options keeps it null.
                if (this.options == null) {
                    this.options = new ArrayList<>();
                }
                // Each occurrence of field 2 adds exactly one element, so the wire order is kept;
                // three field-2 entries give a list of size 3.
                this.options.add(reader.readMessage(registry));
                return true;
            default:
                return false;
        }
    }

    @Override
    public void writeTo(AnimatedViewHolder out, boolean withTypes, Class cls) throws IOException {
        if (cls != null && !cls.equals(WalletOptionsResult.class)) {
            throw new RuntimeException(WalletOptionsResult.class + " does not extends " + cls);
        }
        out.writeInt(1, 3173);
        // A null list and an empty list both write no field 2, and either one reads back as null,
        // not as an empty list.
        if (this.options != null) {
            for (proto.Message2 item : this.options) {
                // When withTypes is true, the declared class passed for each element is
                // Message2.class; otherwise it is null.
                out.writeMessage(2, withTypes, withTypes ? proto.Message2.class : null, item);
            }
        }
    }

    @Override
    public void appendTo(TextWriter out, FieldFilter filter) {
        out.append("WalletOptionsResult{");
        if (filter.isCollapsed()) {
            out.append("..}");
            return;
        }
        TextFieldWriter w = new TextFieldWriter(out, filter);
        // The list is printed through LogMasking.hideMessageList rather than element by element.
        w.field(2, "options", LogMasking.hideMessageList(this.options));
        out.append("}");
    }

    @Override
    public String toString() {
        TextWriter out = new TextWriter();
        appendTo(out, FieldFilter.NONE);
        return out.toString();
    }
}
