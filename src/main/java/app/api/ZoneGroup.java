/*
 * Middle level of the zone nesting: a group is a list of Zone messages in field 2, read one per
 * occurrence and written back in list order after the id 3176. ZoneCatalog holds a list of these
 * groups.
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

/** Message id 3176; fields from 2 in the order that its callers first use them. Unset fields are not written. */
public final class ZoneGroup implements Message2 {
    /**
     * Null until the first zone arrives; a group sent with no zones keeps it null.
     */
    public ArrayList<Zone> zones;

    @Override
    public int getId() {
        return 3176;
    }

    @Override
    public boolean readField(ProtoReader reader, ExpandableViewBase registry, int field) throws IOException {
        switch (field) {
            case 2:
                // The list is allocated on the first field 2 only.
                if (this.zones == null) {
                    this.zones = new ArrayList<>();
                }
                // Each field 2 adds one Zone in the order it was read; a message of another type
                // there makes the cast throw.
                this.zones.add((Zone) reader.readMessage(registry));
                return true;
            default:
                return false;
        }
    }

    @Override
    public void writeTo(AnimatedViewHolder out, boolean withTypes, Class cls) throws IOException {
        // An identity test on the class: null or ZoneGroup.class passes, anything else throws.
        if (cls != null && !cls.equals(ZoneGroup.class)) {
            throw new RuntimeException(ZoneGroup.class + " does not extends " + cls);
        }
        out.writeInt(1, 3176);
        // Null and an empty list write the same bytes, just the id, so an empty list does not
        // survive a round trip.
        if (this.zones != null) {
            for (Zone item : this.zones) {
                out.writeMessage(2, withTypes, withTypes ? Zone.class : null, item);
            }
        }
    }

    @Override
    public void appendTo(TextWriter out, FieldFilter filter) {
        out.append("ZoneGroup{");
        // A collapsed filter prints "ZoneGroup{..}" without the zones.
        if (filter.isCollapsed()) {
            out.append("..}");
            return;
        }
        TextFieldWriter w = new TextFieldWriter(out, filter);
        w.field(2, "zones", LogMasking.hideMessageList(this.zones));
        out.append("}");
    }

    @Override
    public String toString() {
        TextWriter out = new TextWriter();
        appendTo(out, FieldFilter.NONE);
        return out.toString();
    }
}
