/*
 * Moves a fare override between the wire, its public fields and text. Base fare, included distance
 * and included time travel as 64-bit values at tags 2 to 4, and a metered flag at tag 5. readField
 * sets one field per tag, writeTo writes the id at tag 1 and then every field that is not zero or
 * false, and appendTo lists all four for toString.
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

/** Message id 3201: a tariff's fare override, whose base fare and included distance and time replace the tariff's and which drops its minimum. */
public final class FareOverride implements Message2 {
    public long baseFare;
    public long includedDistance;
    public long includedTime;
    public boolean metered;

    @Override
    public int getId() {
        return 3201;
    }

    @Override
    public boolean readField(ProtoReader reader, ExpandableViewBase registry, int field) throws IOException {
        switch (field) {
            case 2:
                // Values are read as int64 into long fields, so no narrowing happens on the way
                // in.
                this.baseFare = reader.readInt64();
                return true;
            case 3:
                this.includedDistance = reader.readInt64();
                return true;
            case 4:
                this.includedTime = reader.readInt64();
                return true;
            case 5:
                this.metered = reader.readBool();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void writeTo(AnimatedViewHolder out, boolean withTypes, Class cls) throws IOException {
        if (cls != null && !cls.equals(FareOverride.class)) {
            throw new RuntimeException(FareOverride.class + " does not extends " + cls);
        }
        out.writeInt(1, 3201);
        // Zero counts as unset. An override with baseFare 0 and includedDistance 500 writes only
        // tags 1 and 3; reading that back leaves baseFare at its default 0, so the round trip
        // still matches.
        if (this.baseFare != 0) {
            out.writeInt64(2, this.baseFare);
        }
        if (this.includedDistance != 0) {
            out.writeInt64(3, this.includedDistance);
        }
        if (this.includedTime != 0) {
            out.writeInt64(4, this.includedTime);
        }
        if (this.metered) {
            out.writeBool(5, this.metered);
        }
    }

    @Override
    public void appendTo(TextWriter out, FieldFilter filter) {
        out.append("FareOverride{");
        // Collapsed output is "FareOverride{..}", with none of the four values.
        if (filter.isCollapsed()) {
            out.append("..}");
            return;
        }
        TextFieldWriter w = new TextFieldWriter(out, filter);
        w.field(2, "baseFare", LogMasking.maskValue(1, this.baseFare));
        w.field(3, "includedDistance", LogMasking.maskValue(1, this.includedDistance));
        w.field(4, "includedTime", LogMasking.maskValue(1, this.includedTime));
        w.field(5, "metered", LogMasking.maskValue(1, this.metered));
        out.append("}");
    }

    @Override
    public String toString() {
        TextWriter out = new TextWriter();
        appendTo(out, FieldFilter.NONE);
        return out.toString();
    }
}
