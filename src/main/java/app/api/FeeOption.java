/*
 * Holds one fee option, a type and a name, and moves it between the wire and text. readField fills
 * one field per call from a tag number, and writeTo writes the id 3132 as field 1 followed by
 * whichever fields are non-null. appendTo prints both fields through LogMasking, and toString
 * reuses it with FieldFilter.NONE.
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

/** Message id 3132; its fields are read, written and printed like its neighbours'. */
public final class FeeOption implements Message2 {
    public TripFeeType type;
    public String name;

    @Override
    public int getId() {
        return 3132;
    }

    @Override
    public boolean readField(ProtoReader reader, ExpandableViewBase registry, int field) throws IOException {
        switch (field) {
            case 2:
                // The int code is mapped by TripFeeType.fromCode, and a repeated field 2
                // overwrites the earlier value.
                this.type = TripFeeType.fromCode(reader.readInt());
                return true;
            case 3:
                this.name = reader.readString();
                return true;
            default:
                // False tells the caller that the tag is not one of this message's fields.
                return false;
        }
    }

    @Override
    public void writeTo(AnimatedViewHolder out, boolean withTypes, Class cls) throws IOException {
        // A null cls skips the check, and any class other than exactly FeeOption throws before
        // anything is written.
        if (cls != null && !cls.equals(FeeOption.class)) {
            throw new RuntimeException(FeeOption.class + " does not extends " + cls);
        }
        out.writeInt(1, 3132);
        if (this.type != null) {
            out.writeEnum(2, this.type.code);
        }
        if (this.name != null) {
            out.writeString(3, this.name);
        }
    }

    @Override
    public void appendTo(TextWriter out, FieldFilter filter) {
        out.append("FeeOption{");
        if (filter.isCollapsed()) {
            out.append("..}");
            return;
        }
        TextFieldWriter w = new TextFieldWriter(out, filter);
        w.field(2, "type", LogMasking.maskValue(1, this.type));
        w.field(3, "name", LogMasking.maskValue(1, this.name));
        out.append("}");
    }

    @Override
    public String toString() {
        TextWriter out = new TextWriter();
        appendTo(out, FieldFilter.NONE);
        return out.toString();
    }
}
