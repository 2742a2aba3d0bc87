/*
 * Carries an EntityId under field 2 and a list of GeoLocation corners under field 3. readField
 * appends each field-3 corner as it arrives, and writeTo writes the corners back in list order, so
 * corner order survives a round trip. writeTo starts with id 3015 at field 1. appendTo hides both
 * fields through LogMasking, and toString renders with FieldFilter.NONE.
 */
package app.api;

import app.logging2.LogMasking;
import app.model.EntityId;
import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import fields.TextFieldWriter;
import io.FieldFilter;
import java.io.IOException;
import proto.Message2;
import proto.ProtoReader;
import text.TextWriter;

/** Message id 3015; its fields are read, written and printed like its neighbours'. */
public final class RegionRef implements Message2 {
    /**
     * Set from field 2; a later field 2 replaces it, and null is not written.
     */
    public EntityId id;
    /** The region's outline, its corners in order (field 3). */
    public java.util.ArrayList<app.model.GeoLocation> polygon;

    @Override
    public int getId() {
        return 3015;
    }

    @Override
    public boolean readField(ProtoReader reader, ExpandableViewBase registry, int field) throws IOException {
        switch (field) {
            case 2:
                this.id = (EntityId) reader.readMessage(registry);
                return true;
            case 3:
                // The list is created on the first corner. For example, corners read in the order
                // A, B, C are stored as [A, B, C].
                if (this.polygon == null) {
                    this.polygon = new java.util.ArrayList<>();
                }
                // The cast throws ClassCastException if a field-3 message is not a GeoLocation.
                this.polygon.add((app.model.GeoLocation) reader.readMessage(registry));
                return true;
            default:
                return false;
        }
    }

    @Override
    public void writeTo(AnimatedViewHolder out, boolean withTypes, Class cls) throws IOException {
        // Only a null cls or RegionRef.class passes; any other class throws before anything is
        // written.
        if (cls != null && !cls.equals(RegionRef.class)) {
            throw new RuntimeException(RegionRef.class + " does not extends " + cls);
        }
        out.writeInt(1, 3015);
        if (this.id != null) {
            out.writeMessage(2, withTypes, withTypes ? EntityId.class : null, this.id);
        }
        // A null list and an empty list both produce no field 3.
        if (this.polygon != null) {
            for (app.model.GeoLocation corner : this.polygon) {
                // Each corner becomes its own field-3 entry, so a polygon of four corners writes
                // field 3 four times.
                out.writeMessage(3, withTypes, withTypes ? app.model.GeoLocation.class : null, corner);
            }
        }
    }

    @Override
    public void appendTo(TextWriter out, FieldFilter filter) {
        out.append("RegionRef{");
        // A collapsed filter prints "RegionRef{..}" with neither field.
        if (filter.isCollapsed()) {
            out.append("..}");
            return;
        }
        TextFieldWriter w = new TextFieldWriter(out, filter);
        w.field(2, "id", LogMasking.hideMessage(this.id));
        w.field(3, "polygon", LogMasking.hideMessageList(this.polygon));
        out.append("}");
    }

    @Override
    public String toString() {
        TextWriter out = new TextWriter();
        appendTo(out, FieldFilter.NONE);
        return out.toString();
    }
}
