/*
 * Carries four optional strings as message 3186 under tags 2 to 5: readField fills one per tag,
 * writeTo writes the id under tag 1 and then every string that is not null, and appendTo prints
 * each through LogMasking, with toString passing FieldFilter.NONE.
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

/** Pay-gate data of message id 3186 that the server sends back; its fields are read, written and printed like its neighbours'. */
public final class InvoiceData extends TariffType {
    public String primary;
    public String secondary;
    public String tertiary;
    public String quaternary;

    @Override
    public int getId() {
        return 3186;
    }

    @Override
    public boolean readField(ProtoReader reader, ExpandableViewBase registry, int field) throws IOException {
        // Any tag outside 2 to 5 returns false and changes no field; a repeated tag keeps the last
        // string read.
        switch (field) {
            case 2:
                this.primary = reader.readString();
                return true;
            case 3:
                this.secondary = reader.readString();
                return true;
            case 4:
                this.tertiary = reader.readString();
                return true;
            case 5:
                this.quaternary = reader.readString();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void writeTo(AnimatedViewHolder out, boolean withTypes, Class cls) throws IOException {
        // The check compares against InvoiceData itself, so passing the parent TariffType as cls
        // also throws.
        if (cls != null && !cls.equals(InvoiceData.class)) {
            throw new RuntimeException(InvoiceData.class + " does not extends " + cls);
        }
        out.writeInt(1, 3186);
        // Each string is checked on its own; a message with only quaternary set writes tags 1 and
        // 5.
        if (this.primary != null) {
            out.writeString(2, this.primary);
        }
        if (this.secondary != null) {
            out.writeString(3, this.secondary);
        }
        if (this.tertiary != null) {
            out.writeString(4, this.tertiary);
        }
        if (this.quaternary != null) {
            out.writeString(5, this.quaternary);
        }
    }

    @Override
    public void appendTo(TextWriter out, FieldFilter filter) {
        out.append("InvoiceData{");
        // A collapsed filter stops after "InvoiceData{..}" without printing any of the four
        // fields.
        if (filter.isCollapsed()) {
            out.append("..}");
            return;
        }
        TextFieldWriter w = new TextFieldWriter(out, filter);
        // Fields print in tag order, each passed through LogMasking.maskValue with the argument 1.
        w.field(2, "primary", LogMasking.maskValue(1, this.primary));
        w.field(3, "secondary", LogMasking.maskValue(1, this.secondary));
        w.field(4, "tertiary", LogMasking.maskValue(1, this.tertiary));
        w.field(5, "quaternary", LogMasking.maskValue(1, this.quaternary));
        out.append("}");
    }

    @Override
    public String toString() {
        TextWriter out = new TextWriter();
        appendTo(out, FieldFilter.NONE);
        return out.toString();
    }
}
