/*
 * Top of a three-level nesting: a catalog holds ZoneGroup messages in field 2, each group holds
 * Zone messages, and each zone holds its points. readField and writeTo on each level handle only
 * that level's list and hand the nested messages to the reader or writer.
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

/** Message id 3175; fields from 2 in the order that its callers first use them. Unset fields are not written. */
public final class ZoneCatalog implements Message2 {
    /**
     * Stays null until the first group is read.
     */
    public ArrayList<ZoneGroup> groups;

    @Override
    public int getId() {
        return 3175;
    }

    @Override
    public boolean readField(ProtoReader reader, ExpandableViewBase registry, int field) throws IOException {
        switch (field) {
            case 2:
                // The list is created lazily, so a catalog with no field 2 never allocates one.
                if (this.groups == null) {
                    this.groups = new ArrayList<>();
                }
                // Each field 2 adds one ZoneGroup in wire order; a message of another type there
                // makes the cast throw.
                this.groups.add((ZoneGroup) reader.readMessage(registry));
                return true;
            default:
                return false;
        }
    }

    @Override
    public void writeTo(AnimatedViewHolder out, boolean withTypes, Class cls) throws IOException {
        // Only null or ZoneCatalog.class gets past this identity test; anything else throws before
        // output.
        if (cls != null && !cls.equals(ZoneCatalog.class)) {
            throw new RuntimeException(ZoneCatalog.class + " does not extends " + cls);
        }
        out.writeInt(1, 3175);
        // An empty list and null both produce only the id, and either one reads back as null.
        if (this.groups != null) {
            for (ZoneGroup item : this.groups) {
                out.writeMessage(2, withTypes, withTypes ? ZoneGroup.class : null, item);
            }
        }
    }

    @Override
    public void appendTo(TextWriter out, FieldFilter filter) {
        out.append("ZoneCatalog{");
        // A collapsed filter prints "ZoneCatalog{..}" and skips the groups.
        if (filter.isCollapsed()) {
            out.append("..}");
            return;
        }
        TextFieldWriter w = new TextFieldWriter(out, filter);
        w.field(2, "groups", LogMasking.hideMessageList(this.groups));
        out.append("}");
    }

    @Override
    public String toString() {
        TextWriter out = new TextWriter();
        appendTo(out, FieldFilter.NONE);
        return out.toString();
    }
}
