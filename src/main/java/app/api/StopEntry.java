/*
 * Carries another StopEntry under field 2 and an AccountKey location under field 3, so entries can
 * nest one inside another. readField casts each nested message to its field's type. writeTo writes
 * id 3167 at field 1 and then whichever of the two fields is set. appendTo hides both nested
 * messages, and toString renders with FieldFilter.NONE.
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

/** Message id 3167; fields from 2 in the order that its callers first use them. Unset fields are not written. */
public final class StopEntry implements Message2 {
    /**
     * Has the same type as the enclosing class, so a read can yield a chain of StopEntry objects
     * each holding the next.
     */
    public StopEntry result;
    public app.model.AccountKey location;

    @Override
    public int getId() {
        return 3167;
    }

    @Override
    public boolean readField(ProtoReader reader, ExpandableViewBase registry, int field) throws IOException {
        switch (field) {
            case 2:
                // The cast throws ClassCastException if the field-2 message is not a StopEntry; a
                // repeated field 2 replaces the earlier one.
                this.result = (StopEntry) reader.readMessage(registry);
                return true;
            case 3:
                // The cast throws ClassCastException if the field-3 message is not an AccountKey.
                this.location = (app.model.AccountKey) reader.readMessage(registry);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void writeTo(AnimatedViewHolder out, boolean withTypes, Class cls) throws IOException {
        // Only a null cls or StopEntry.class passes; any other class throws.
        if (cls != null && !cls.equals(StopEntry.class)) {
            throw new RuntimeException(StopEntry.class + " does not extends " + cls);
        }
        out.writeInt(1, 3167);
        if (this.result != null) {
            // With withTypes set, StopEntry.class is passed as the declared type for the nested
            // entry; otherwise null is passed.
            out.writeMessage(2, withTypes, withTypes ? StopEntry.class : null, this.result);
        }
        // A null location writes no field 3, and an absent field 3 reads back as null.
        if (this.location != null) {
            out.writeMessage(3, withTypes, withTypes ? app.model.AccountKey.class : null, this.location);
        }
    }

    @Override
    public void appendTo(TextWriter out, FieldFilter filter) {
        out.append("StopEntry{");
        // A collapsed filter prints "StopEntry{..}" and neither nested message.
        if (filter.isCollapsed()) {
            out.append("..}");
            return;
        }
        TextFieldWriter w = new TextFieldWriter(out, filter);
        w.field(2, "result", LogMasking.hideMessage(this.result));
        w.field(3, "location", LogMasking.hideMessage(this.location));
        out.append("}");
    }

    @Override
    public String toString() {
        TextWriter out = new TextWriter();
        appendTo(out, FieldFilter.NONE);
        return out.toString();
    }
}
