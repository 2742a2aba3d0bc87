/*
 * Pairs a partner string with a nested Amount message. readField decodes tag 2 as a string and tag
 * 3 as a message through the registry. writeTo writes the id at tag 1 and then each non-null
 * field, and appendTo renders masked text that toString reuses.
 */
package app.api;

import app.logging2.LogMasking;
import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import fields.TextFieldWriter;
import io.FieldFilter;
import java.io.IOException;
import proto.Message2;
import proto.ProtoReader;
import text.TextWriter;

/** Message id 3142; fields from 2 in the order that its callers first use them. Unset fields are not written. */
public final class Offer implements Message2 {
    public String partner;
    public app.model.Amount amount;

    @Override
    public int getId() {
        return 3142;
    }

    @Override
    public boolean readField(ProtoReader reader, ExpandableViewBase registry, int field) throws IOException {
        switch (field) {
            case 2:
                this.partner = reader.readString();
                return true;
            case 3:
                // The result is cast, so a tag-3 message that is not an Amount raises
                // ClassCastException.
                this.amount = (app.model.Amount) reader.readMessage(registry);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void writeTo(AnimatedViewHolder out, boolean withTypes, Class cls) throws IOException {
        if (cls != null && !cls.equals(Offer.class)) {
            throw new RuntimeException(Offer.class + " does not extends " + cls);
        }
        out.writeInt(1, 3142);
        if (this.partner != null) {
            out.writeString(2, this.partner);
        }
        if (this.amount != null) {
            // withTypes passes through to the nested write, and Amount.class goes with it only
            // when withTypes is true; otherwise null is passed.
            out.writeMessage(3, withTypes, withTypes ? app.model.Amount.class : null, this.amount);
        }
    }

    @Override
    public void appendTo(TextWriter out, FieldFilter filter) {
        out.append("Offer{");
        if (filter.isCollapsed()) {
            out.append("..}");
            return;
        }
        TextFieldWriter w = new TextFieldWriter(out, filter);
        w.field(2, "partner", LogMasking.maskValue(1, this.partner));
        // Unlike partner, which goes through maskValue, amount is handed whole to hideMessage.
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
