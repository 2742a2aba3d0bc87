/*
 * Holds an ordered list of waypoint types that are read from and written to field 2 as integer
 * codes. readField creates the list lazily and maps each code to its enum constant. writeTo emits
 * the message id and then one entry for each type. appendTo renders the list masked, and toString
 * builds its text through appendTo.
 */
package app.api;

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

/** Message id 3177; fields from 2 in the order that its callers first use them. Unset fields are not written. */
public final class ZonePoint implements Message2 {
    public ArrayList<WaypointType> types;

    @Override
    public int getId() {
        return 3177;
    }

    @Override
    public boolean readField(ProtoReader reader, ExpandableViewBase registry, int field) throws IOException {
        switch (field) {
            case 2:
                // The list is created only when the first field-2 value arrives, so types stays
                // null if no such field is read.
                if (this.types == null) {
                    this.types = new ArrayList<>();
                }
                WaypointType type = typeForCode(reader.readInt());
                // A code with no matching constant (say 99) yields null and is skipped, yet the
                // field still counts as handled.
                if (type != null) {
                    this.types.add(type);
                }
                return true;
            default:
                return false;
        }
    }

    private static WaypointType typeForCode(int code) {
        // This is a linear scan, and the first constant whose code matches wins.
        for (WaypointType t : WaypointType.values()) {
            if (t.code == code) {
                return t;
            }
        }
        return null;
    }

    @Override
    public void writeTo(AnimatedViewHolder out, boolean withTypes, Class cls) throws IOException {
        // A null cls passes; any class other than ZonePoint throws.
        if (cls != null && !cls.equals(ZonePoint.class)) {
            throw new RuntimeException(ZonePoint.class + " does not extends " + cls);
        }
        out.writeInt(1, 3177);
        if (this.types != null) {
            for (Object item : this.types) {
                if (item != null) {
                    out.writeEnum(2, ((WaypointType) item).code);
                }
            }
        }
    }

    @Override
    public void appendTo(TextWriter out, FieldFilter filter) {
        out.append("ZonePoint{");
        // A collapsed filter prints "ZonePoint{..}" with no fields.
        if (filter.isCollapsed()) {
            out.append("..}");
            return;
        }
        TextFieldWriter w = new TextFieldWriter(out, filter);
        w.field(2, "types", LogMasking.hideStringList(this.types));
        out.append("}");
    }

    @Override
    public String toString() {
        TextWriter out = new TextWriter();
        appendTo(out, FieldFilter.NONE);
        return out.toString();
    }
}
