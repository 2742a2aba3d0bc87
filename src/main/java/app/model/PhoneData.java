/*
 * Carries pay-gate phone data that the server returns under message id 3189: four strings plus a
 * payment account field. readField and writeTo use the same tag for each string: 2 is primary, 3
 * tertiary, 4 quaternary and 5 quinary. A written message therefore reads back into the same
 * fields. writeTo puts the id under tag 1 first, and toString prints through appendTo, which masks
 * every string with LogMasking.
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

/** Pay-gate data of message id 3189 that the server sends back; its fields are read, written and printed like its neighbours'. */
public final class PhoneData extends TariffType {
    public String primary;
    /** The payment account the phone pays from, as the pay-gate screen shows it. */
    public PaymentAccount secondary;
    public String tertiary;
    public String quaternary;
    public String quinary;

    @Override
    public int getId() {
        return 3189;
    }

    @Override
    public boolean readField(ProtoReader reader, ExpandableViewBase registry, int field) throws IOException {
        // Tag 3 fills tertiary, and writeTo and appendTo use that same pairing, so changing a tag
        // means changing all three methods together.
        switch (field) {
            case 2:
                this.primary = reader.readString();
                return true;
            case 3:
                this.tertiary = reader.readString();
                return true;
            case 4:
                this.quaternary = reader.readString();
                return true;
            case 5:
                this.quinary = reader.readString();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void writeTo(AnimatedViewHolder out, boolean withTypes, Class cls) throws IOException {
        // Any cls other than null or this class throws before the id is written.
        if (cls != null && !cls.equals(PhoneData.class)) {
            throw new RuntimeException(PhoneData.class + " does not extends " + cls);
        }
        out.writeInt(1, 3189);
        // Each string is written only when set, under the tag that readField reads it from.
        if (this.primary != null) {
            out.writeString(2, this.primary);
        }
        if (this.tertiary != null) {
            out.writeString(3, this.tertiary);
        }
        if (this.quaternary != null) {
            out.writeString(4, this.quaternary);
        }
        if (this.quinary != null) {
            out.writeString(5, this.quinary);
        }
    }

    @Override
    public void appendTo(TextWriter out, FieldFilter filter) {
        out.append("PhoneData{");
        // A collapsed filter prints "PhoneData{..}" and stops.
        if (filter.isCollapsed()) {
            out.append("..}");
            return;
        }
        TextFieldWriter w = new TextFieldWriter(out, filter);
        w.field(2, "primary", LogMasking.maskValue(1, this.primary));
        w.field(3, "tertiary", LogMasking.maskValue(1, this.tertiary));
        w.field(4, "quaternary", LogMasking.maskValue(1, this.quaternary));
        w.field(5, "quinary", LogMasking.maskValue(1, this.quinary));
        out.append("}");
    }

    @Override
    public String toString() {
        TextWriter out = new TextWriter();
        appendTo(out, FieldFilter.NONE);
        return out.toString();
    }
}
