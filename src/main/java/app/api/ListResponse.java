/*
 * Carries a list of nearby places in field 2 and a NearbyPlacesResponse in field 3, both as nested
 * messages. readField appends one nested message per field-2 entry and replaces data on each
 * field-3 entry. writeTo emits the id 3134 as field 1, then each item, then the data. appendTo
 * prints both through LogMasking's message hiders rather than field by field.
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

/**
 * Message id 3134, the answer to a nearby places request; fields from 2 in the order that its
 * callers first use them. Unset fields are not written.
 */
public final class ListResponse implements Message2 {
    /** The places found (NearbyPlace). */
    public ArrayList<proto.Message2> items;
    /** What the geo search client keeps as its response. */
    public NearbyPlacesResponse data;

    @Override
    public int getId() {
        return 3134;
    }

    @Override
    public boolean readField(ProtoReader reader, ExpandableViewBase registry, int field) throws IOException {
        switch (field) {
            case 2:
                // The list is created on the first item, so a response without items keeps items
                // null.
                if (this.items == null) {
                    this.items = new ArrayList<>();
                }
                this.items.add(reader.readMessage(registry));
                return true;
            case 3:
                // The cast throws ClassCastException if the registry builds any other message type
                // for this entry; a later field-3 entry replaces an earlier one.
                this.data = (NearbyPlacesResponse) reader.readMessage(registry);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void writeTo(AnimatedViewHolder out, boolean withTypes, Class cls) throws IOException {
        if (cls != null && !cls.equals(ListResponse.class)) {
            throw new RuntimeException(ListResponse.class + " does not extends " + cls);
        }
        out.writeInt(1, 3134);
        if (this.items != null) {
            for (proto.Message2 item : this.items) {
                // With withTypes set, the expected class is passed along with each item; otherwise
                // null is passed instead.
                out.writeMessage(2, withTypes, withTypes ? proto.Message2.class : null, item);
            }
        }
        if (this.data != null) {
            out.writeMessage(3, withTypes, withTypes ? NearbyPlacesResponse.class : null, this.data);
        }
    }

    @Override
    public void appendTo(TextWriter out, FieldFilter filter) {
        out.append("ListResponse{");
        if (filter.isCollapsed()) {
            out.append("..}");
            return;
        }
        TextFieldWriter w = new TextFieldWriter(out, filter);
        w.field(2, "items", LogMasking.hideMessageList(this.items));
        w.field(3, "data", LogMasking.hideMessage(this.data));
        out.append("}");
    }

    @Override
    public String toString() {
        TextWriter out = new TextWriter();
        appendTo(out, FieldFilter.NONE);
        return out.toString();
    }
}
