/*
 * Carries one long time value under field 2. readField stores the long. writeTo writes id 3165 at
 * field 1 and field 2 only when the time is non-zero. appendTo prints the time through
 * LogMasking.maskValue, and toString renders with FieldFilter.NONE.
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

/** Message id 3165; fields from 2 in the order that its callers first use them. Unset fields are not written. */
public final class StatusEntry implements Message2 {
    /**
     * Defaults to 0 when field 2 is absent.
     */
    public long time;

    @Override
    public int getId() {
        return 3165;
    }

    @Override
    public boolean readField(ProtoReader reader, ExpandableViewBase registry, int field) throws IOException {
        switch (field) {
            case 2:
                // A repeated field 2 keeps only the last value read.
                this.time = reader.readLong();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void writeTo(AnimatedViewHolder out, boolean withTypes, Class cls) throws IOException {
        // A null cls passes; any class other than StatusEntry throws before anything is written.
        if (cls != null && !cls.equals(StatusEntry.class)) {
            throw new RuntimeException(StatusEntry.class + " does not extends " + cls);
        }
        out.writeInt(1, 3165);
        // Zero is treated as unset. A time of 0 writes only field 1, and reading that back leaves
        // time at its default 0, so the value still round-trips.
        if (this.time != 0) {
            out.writeLong(2, this.time);
        }
    }

    @Override
    public void appendTo(TextWriter out, FieldFilter filter) {
        out.append("StatusEntry{");
        // A collapsed filter prints "StatusEntry{..}" and omits the time.
        if (filter.isCollapsed()) {
            out.append("..}");
            return;
        }
        TextFieldWriter w = new TextFieldWriter(out, filter);
        w.field(2, "time", LogMasking.maskValue(1, this.time));
        out.append("}");
    }

    @Override
    public String toString() {
        TextWriter out = new TextWriter();
        appendTo(out, FieldFilter.NONE);
        return out.toString();
    }
}
