/*
 * Message 3198 carries two optional longs, a timestamp (tag 2) and a timezone offset (tag 3).
 * readField sets them by tag, and writeTo emits the id under tag 1 and then each field that is
 * non-null. appendTo prints both through maskValue, and toString calls it with no filter.
 */
package app.model;

import app.logging2.LogMasking;
import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import fields.TextFieldWriter;
import io.FieldFilter;
import java.io.IOException;
import proto.Message2;
import proto.ProtoReader;
import text.TextWriter;

/** Message id 3198; fields from 2 in the order that its callers first use them. Unset fields are not written. */
public final class OrderProgressView implements Message2 {
    /**
     * Boxed, so null means absent. A value of 0 is still written, because only null is skipped.
     */
    public Long timestamp;
    public Long timezoneOffset;

    @Override
    public int getId() {
        return 3198;
    }

    @Override
    public boolean readField(ProtoReader reader, ExpandableViewBase registry, int field) throws IOException {
        // If the same tag appears twice, the later value replaces the earlier one. Unknown tags
        // return false.
        switch (field) {
            case 2:
                this.timestamp = reader.readLong();
                return true;
            case 3:
                this.timezoneOffset = reader.readLong();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void writeTo(AnimatedViewHolder out, boolean withTypes, Class cls) throws IOException {
        // A non-null class other than OrderProgressView throws before any output.
        if (cls != null && !cls.equals(OrderProgressView.class)) {
            throw new RuntimeException(OrderProgressView.class + " does not extends " + cls);
        }
        out.writeInt(1, 3198);
        if (this.timestamp != null) {
            out.writeLong(2, this.timestamp);
        }
        if (this.timezoneOffset != null) {
            out.writeLong(3, this.timezoneOffset);
        }
    }

    @Override
    public void appendTo(TextWriter out, FieldFilter filter) {
        out.append("OrderProgressView{");
        // A collapsed filter stops after "OrderProgressView{..}", and no field is printed.
        if (filter.isCollapsed()) {
            out.append("..}");
            return;
        }
        TextFieldWriter w = new TextFieldWriter(out, filter);
        w.field(2, "timestamp", LogMasking.maskValue(1, this.timestamp));
        w.field(3, "timezoneOffset", LogMasking.maskValue(1, this.timezoneOffset));
        out.append("}");
    }

    @Override
    public String toString() {
        // Prints all fields, since it uses FieldFilter.NONE.
        TextWriter out = new TextWriter();
        appendTo(out, FieldFilter.NONE);
        return out.toString();
    }
}
