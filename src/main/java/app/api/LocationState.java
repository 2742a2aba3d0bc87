/*
 * Wraps one GeoLocation as message 3135. readField takes it from field 2 as a nested message built
 * through the registry. writeTo writes the id as field 1 and then the location when it is set, and
 * appendTo prints it through LogMasking.hideMessage.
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

/** Message id 3135; fields from 2 in the order that its callers first use them. Unset fields are not written. */
public final class LocationState implements Message2 {
    public app.model.GeoLocation location;

    @Override
    public int getId() {
        return 3135;
    }

    @Override
    public boolean readField(ProtoReader reader, ExpandableViewBase registry, int field) throws IOException {
        switch (field) {
            case 2:
                // A second field-2 entry replaces the first, and the cast throws
                // ClassCastException when the nested message is not a GeoLocation.
                this.location = (app.model.GeoLocation) reader.readMessage(registry);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void writeTo(AnimatedViewHolder out, boolean withTypes, Class cls) throws IOException {
        if (cls != null && !cls.equals(LocationState.class)) {
            throw new RuntimeException(LocationState.class + " does not extends " + cls);
        }
        out.writeInt(1, 3135);
        if (this.location != null) {
            // The expected class GeoLocation is passed only when withTypes is true; a null
            // location writes only the id.
            out.writeMessage(2, withTypes, withTypes ? app.model.GeoLocation.class : null, this.location);
        }
    }

    @Override
    public void appendTo(TextWriter out, FieldFilter filter) {
        out.append("LocationState{");
        // A collapsed filter prints just LocationState{..} without the location.
        if (filter.isCollapsed()) {
            out.append("..}");
            return;
        }
        TextFieldWriter w = new TextFieldWriter(out, filter);
        w.field(2, "location", LogMasking.hideMessage(this.location));
        out.append("}");
    }

    @Override
    public String toString() {
        TextWriter out = new TextWriter();
        appendTo(out, FieldFilter.NONE);
        return out.toString();
    }
}
