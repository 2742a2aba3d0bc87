/*
 * Describes one zone as an id (field 2) plus an ordered list of points (field 3). readField builds
 * them from nested messages, writeTo sends them back after the id 3113, and ZoneGroup holds zones
 * of this type in its list.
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

/** Message id 3113; fields from 2 in the order that its callers first use them. Unset fields are not written. */
public final class Zone implements Message2 {
    /**
     * Null until field 2 is read; if field 2 comes twice, the second id replaces the first.
     */
    public app.model.EntityId id;
    public ArrayList<ZonePoint> points;

    @Override
    public int getId() {
        return 3113;
    }

    @Override
    public boolean readField(ProtoReader reader, ExpandableViewBase registry, int field) throws IOException {
        switch (field) {
            case 2:
                // The result must be an EntityId; a message of any other type in field 2 makes
                // this cast throw.
                this.id = (app.model.EntityId) reader.readMessage(registry);
                return true;
            case 3:
                // Created on the first point, so a zone read with no field 3 keeps points null.
                if (this.points == null) {
                    this.points = new ArrayList<>();
                }
                // Each field 3 adds one point at the end of the list, so the points keep the order
                // in which they were sent; five field-3 entries give five points in that order.
                this.points.add((ZonePoint) reader.readMessage(registry));
                return true;
            default:
                return false;
        }
    }

    @Override
    public void writeTo(AnimatedViewHolder out, boolean withTypes, Class cls) throws IOException {
        // An identity test: only null or Zone.class passes, so passing Message2.class would throw.
        if (cls != null && !cls.equals(Zone.class)) {
            throw new RuntimeException(Zone.class + " does not extends " + cls);
        }
        out.writeInt(1, 3113);
        if (this.id != null) {
            out.writeMessage(2, withTypes, withTypes ? app.model.EntityId.class : null, this.id);
        }
        // Null and an empty list both write no field 3, and either reads back as null.
        if (this.points != null) {
            for (ZonePoint item : this.points) {
                out.writeMessage(3, withTypes, withTypes ? ZonePoint.class : null, item);
            }
        }
    }

    @Override
    public void appendTo(TextWriter out, FieldFilter filter) {
        out.append("Zone{");
        // A collapsed filter prints "Zone{..}" and neither the id nor the points.
        if (filter.isCollapsed()) {
            out.append("..}");
            return;
        }
        TextFieldWriter w = new TextFieldWriter(out, filter);
        w.field(2, "id", LogMasking.hideMessage(this.id));
        w.field(3, "points", LogMasking.hideMessageList(this.points));
        out.append("}");
    }

    @Override
    public String toString() {
        TextWriter out = new TextWriter();
        appendTo(out, FieldFilter.NONE);
        return out.toString();
    }
}
