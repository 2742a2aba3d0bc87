/*
 * Carries a circle (centre coordinates and an optional radius) as message 3123: readField fills
 * one field per tag, writeTo emits the id under tag 1 and then the set fields, and appendTo
 * renders a masked text form that toString reuses with FieldFilter.NONE.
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

/** Message id 3123; fields from 2 in the order that its callers first use them. Unset fields are not written. */
public final class CircleArea implements Message2 {
    public double latitude;
    public double longitude;
    /**
     * Boxed so that no radius (null, not written) differs from a radius of 0.0, which is written.
     */
    public Double radius;

    @Override
    public int getId() {
        return 3123;
    }

    @Override
    public boolean readField(ProtoReader reader, ExpandableViewBase registry, int field) throws IOException {
        switch (field) {
            case 2:
                this.latitude = reader.readDouble();
                return true;
            case 3:
                this.longitude = reader.readDouble();
                return true;
            case 4:
                this.radius = reader.readDouble();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void writeTo(AnimatedViewHolder out, boolean withTypes, Class cls) throws IOException {
        // A caller that asks for another class gets an exception before anything is written; a
        // null cls skips the check.
        if (cls != null && !cls.equals(CircleArea.class)) {
            throw new RuntimeException(CircleArea.class + " does not extends " + cls);
        }
        out.writeInt(1, 3123);
        // A coordinate of exactly 0 is left out; reading then keeps the field's default 0, so the
        // value still round-trips.
        if (this.latitude != 0) {
            out.writeDouble(2, this.latitude);
        }
        if (this.longitude != 0) {
            out.writeDouble(3, this.longitude);
        }
        if (this.radius != null) {
            out.writeDouble(4, this.radius);
        }
    }

    @Override
    public void appendTo(TextWriter out, FieldFilter filter) {
        out.append("CircleArea{");
        // A collapsed filter prints only "CircleArea{..}" and no field.
        if (filter.isCollapsed()) {
            out.append("..}");
            return;
        }
        TextFieldWriter w = new TextFieldWriter(out, filter);
        // Each value goes through LogMasking.maskValue before TextFieldWriter prints it.
        w.field(2, "latitude", LogMasking.maskValue(1, this.latitude));
        w.field(3, "longitude", LogMasking.maskValue(1, this.longitude));
        w.field(4, "radius", LogMasking.maskValue(1, this.radius));
        out.append("}");
    }

    @Override
    public String toString() {
        TextWriter out = new TextWriter();
        appendTo(out, FieldFilter.NONE);
        return out.toString();
    }
}
