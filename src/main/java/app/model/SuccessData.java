/*
 * Holds one optional string of pay-gate data that the server returns under message id 3191, on tag
 * 2. readField fills it, and writeTo writes the id under tag 1 and then the string if set.
 * appendTo and toString print the string masked through LogMasking.
 */
package app.model;

import app.logging2.LogMasking;
import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import fields.TextFieldWriter;
import io.FieldFilter;
import java.io.IOException;
import proto.ProtoReader;
import text.TextWriter;

/** Pay-gate data of message id 3191 that the server sends back; its fields are read, written and printed like its neighbours'. */
public final class SuccessData extends TariffType {
    public String primary;

    @Override
    public int getId() {
        return 3191;
    }

    @Override
    public boolean readField(ProtoReader reader, ExpandableViewBase registry, int field) throws IOException {
        // Only tag 2 is claimed; every other tag returns false and is left to the caller.
        switch (field) {
            case 2:
                this.primary = reader.readString();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void writeTo(AnimatedViewHolder out, boolean withTypes, Class cls) throws IOException {
        // A null cls or this class is the only accepted target; anything else throws before any
        // output.
        if (cls != null && !cls.equals(SuccessData.class)) {
            throw new RuntimeException(SuccessData.class + " does not extends " + cls);
        }
        out.writeInt(1, 3191);
        if (this.primary != null) {
            out.writeString(2, this.primary);
        }
    }

    @Override
    public void appendTo(TextWriter out, FieldFilter filter) {
        out.append("SuccessData{");
        // A collapsed filter ends the text as "SuccessData{..}".
        if (filter.isCollapsed()) {
            out.append("..}");
            return;
        }
        TextFieldWriter w = new TextFieldWriter(out, filter);
        w.field(2, "primary", LogMasking.maskValue(1, this.primary));
        out.append("}");
    }

    @Override
    public String toString() {
        TextWriter out = new TextWriter();
        appendTo(out, FieldFilter.NONE);
        return out.toString();
    }
}
