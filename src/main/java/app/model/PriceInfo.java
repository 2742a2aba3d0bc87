/*
 * Holds message 3195, a repeated list of nested messages plus one Amount; readField fills it one
 * field at a time, writeTo encodes it, and appendTo and toString render it as text with each field
 * passed through LogMasking.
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

/** Message id 3195; fields from 2 in the order that its callers first use them. Unset fields are not written. */
public final class PriceInfo implements Message2 {
    public ArrayList<proto.Message2> details;
    public app.model.Amount amount;

    @Override
    public int getId() {
        return 3195;
    }

    @Override
    public boolean readField(ProtoReader reader, ExpandableViewBase registry, int field) throws IOException {
        switch (field) {
            case 2:
                // The list is created only on the first field-2 entry, so it stays null when none
                // was read.
                if (this.details == null) {
                    this.details = new ArrayList<>();
                }
                // Each field-2 occurrence appends one message, keeping read order.
                this.details.add(reader.readMessage(registry));
                return true;
            case 3:
                // A later field 3 replaces an earlier one.
                this.amount = (app.model.Amount) reader.readMessage(registry);
                return true;
            default:
                // Any field number other than 2 or 3 returns false and is left to the caller.
                return false;
        }
    }

    @Override
    public void writeTo(AnimatedViewHolder out, boolean withTypes, Class cls) throws IOException {
        // A null cls skips the check; any other class than PriceInfo throws.
        if (cls != null && !cls.equals(PriceInfo.class)) {
            throw new RuntimeException(PriceInfo.class + " does not extends " + cls);
        }
        // Field 1 carries the id 3195 before any data field.
        out.writeInt(1, 3195);
        if (this.details != null) {
            for (proto.Message2 item : this.details) {
                out.writeMessage(2, withTypes, withTypes ? proto.Message2.class : null, item);
            }
        }
        if (this.amount != null) {
            out.writeMessage(3, withTypes, withTypes ? app.model.Amount.class : null, this.amount);
        }
    }

    @Override
    public void appendTo(TextWriter out, FieldFilter filter) {
        out.append("PriceInfo{");
        // A collapsed filter yields "PriceInfo{..}" with no fields.
        if (filter.isCollapsed()) {
            out.append("..}");
            return;
        }
        TextFieldWriter w = new TextFieldWriter(out, filter);
        w.field(2, "details", LogMasking.hideMessageList(this.details));
        w.field(3, "amount", LogMasking.hideMessage(this.amount));
        out.append("}");
    }

    @Override
    public String toString() {
        TextWriter out = new TextWriter();
        appendTo(out, FieldFilter.NONE);
        return out.toString();
    }
}
