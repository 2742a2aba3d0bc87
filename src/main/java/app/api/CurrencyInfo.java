/*
 * Holds a currency code string (message id 3005) and moves it between the wire, the object and
 * text. Tag 2 carries the code and tag 1 the id, and appendTo prints the code through
 * LogMasking.maskValue.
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

/** Message id 3005; fields from 2 in the order that its callers first use them. Unset fields are not written. */
public final class CurrencyInfo implements Message2 {
    public String code;

    @Override
    public int getId() {
        return 3005;
    }

    @Override
    public boolean readField(ProtoReader reader, ExpandableViewBase registry, int field) throws IOException {
        switch (field) {
            case 2:
                // A later tag 2 overwrites an earlier one, so the last code read wins.
                this.code = reader.readString();
                return true;
            // Any tag other than 2 returns false, reporting that this message does not take it.
            default:
                return false;
        }
    }

    @Override
    public void writeTo(AnimatedViewHolder out, boolean withTypes, Class cls) throws IOException {
        // The type check runs before tag 1 is written, so a wrong cls leaves the output untouched.
        if (cls != null && !cls.equals(CurrencyInfo.class)) {
            throw new RuntimeException(CurrencyInfo.class + " does not extends " + cls);
        }
        out.writeInt(1, 3005);
        if (this.code != null) {
            out.writeString(2, this.code);
        }
    }

    @Override
    public void appendTo(TextWriter out, FieldFilter filter) {
        out.append("CurrencyInfo{");
        if (filter.isCollapsed()) {
            out.append("..}");
            return;
        }
        TextFieldWriter w = new TextFieldWriter(out, filter);
        w.field(2, "code", LogMasking.maskValue(1, this.code));
        out.append("}");
    }

    @Override
    public String toString() {
        TextWriter out = new TextWriter();
        appendTo(out, FieldFilter.NONE);
        return out.toString();
    }
}
