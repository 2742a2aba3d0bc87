/*
 * Reads and writes message 274 as a repeated list held in the inherited items field. readField
 * accepts only tag 2 and appends one nested message per entry. writeTo writes the id as field 1
 * and then each item as a field-2 entry.
 */
package app.api;

import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import proto.Message2;
import proto.ProtoReader;

/**
 * Message id 274: the fixed-price fares a FixedPriceFaresRequest asks for, as the answer that lists
 * items (each a FixedPriceFareDescription, field 2); items stays null when none came.
 */
public final class Message26 extends api.ItemListResponse implements Message2 {
    public Message26() {
        super(null);
    }

    @Override
    public int getId() {
        return 274;
    }

    @Override
    public boolean readField(ProtoReader reader, ExpandableViewBase registry, int tag) throws IOException {
        if (tag != 2) {
            return false;
        }
        // The list is made on the first entry, and items is cast to List<Object> so that whatever
        // message the registry builds can be added.
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        ((List<Object>) this.items).add(reader.readMessage(registry));
        return true;
    }

    @Override
    public void writeTo(AnimatedViewHolder out, boolean withTypes, Class<?> cls) throws IOException {
        if (cls != null && !cls.equals(Message26.class)) {
            throw new RuntimeException(Message26.class + " does not extends " + cls);
        }
        out.writeInt(1, 274);
        if (this.items != null) {
            for (Object fare : this.items) {
                // Each item is cast to Message2, so a non-message element throws
                // ClassCastException here.
                out.writeMessage(2, withTypes, withTypes ? FixedPriceFareDescription.class : null, (Message2) fare);
            }
        }
    }
}
