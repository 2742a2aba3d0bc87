/*
 * Carries a single float: readField takes it from field 2, writeTo emits the id 1245 in field 1
 * and then the float, and appendTo prints it masked.
 */
package app.api;

import app.logging2.LogMasking;
import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import fields.TextFieldWriter;
import io.FieldFilter;
import java.io.IOException;
import proto.Message2;
import proto.ProtoReadException;
import proto.ProtoReader;
import text.TextWriter;

/**
 * Message type 1245: one float value, field 2. A value of 0 is not written and reads back as 0.
 */
public final class TripStatusMessage implements Message2 {
    /**
     * Starts at 0f, so a message read without field 2 cannot be told apart from one that was sent
     * with 0.
     */
    public float value;

    @Override
    public int getId() {
        return 1245;
    }

    @Override
    public boolean readField(ProtoReader reader, ExpandableViewBase registry, int field) throws ProtoReadException {
        if (field != 2) {
            return false;
        }
        this.value = reader.readFloat();
        return true;
    }

    @Override
    public void writeTo(AnimatedViewHolder out, boolean withTypes, Class cls) throws IOException {
        // Only null or TripStatusMessage.class passes this identity check; any other class throws
        // before anything is written.
        if (cls != null && !cls.equals(TripStatusMessage.class)) {
            throw new RuntimeException(TripStatusMessage.class + " does not extends " + cls);
        }
        out.writeInt(1, 1245);
        // This is a float comparison: -0.0f compares equal to 0 and is skipped like 0, while NaN
        // compares unequal and is written.
        if (this.value != 0) {
            out.writeFloat(2, this.value);
        }
    }

    @Override
    public void appendTo(TextWriter out, FieldFilter filter) {
        out.append("TripStatusMessage{");
        // When the filter is collapsed, the value is left out and only "TripStatusMessage{..}" is
        // printed.
        if (filter.isCollapsed()) {
            out.append("..}");
            return;
        }
        new TextFieldWriter(out, filter).appendValue("value", 2, LogMasking.maskValue(1, this.value));
        out.append("}");
    }

    @Override
    public String toString() {
        TextWriter out = new TextWriter();
        appendTo(out, FieldFilter.NONE);
        return out.toString();
    }
}
