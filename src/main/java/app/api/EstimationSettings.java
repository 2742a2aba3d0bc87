/*
 * Carries one flag (message id 3131) saying whether estimation is enabled. readField sets it from
 * tag 2, writeTo emits the id at tag 1 and then the flag, and appendTo and toString show it as
 * text.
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

/** Message id 3131; fields from 2 in the order that its callers first use them. Unset fields are not written. */
public final class EstimationSettings implements Message2 {
    public boolean enabled;

    @Override
    public int getId() {
        return 3131;
    }

    @Override
    public boolean readField(ProtoReader reader, ExpandableViewBase registry, int field) throws IOException {
        switch (field) {
            case 2:
                // A repeated tag 2 overwrites the flag, so the last value read is kept.
                this.enabled = reader.readBool();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void writeTo(AnimatedViewHolder out, boolean withTypes, Class cls) throws IOException {
        // Throws before writing anything if cls names another class.
        if (cls != null && !cls.equals(EstimationSettings.class)) {
            throw new RuntimeException(EstimationSettings.class + " does not extends " + cls);
        }
        out.writeInt(1, 3131);
        // Only true is written. False is the field's default, so a reader that sees no tag 2 ends
        // with the same false.
        if (this.enabled) {
            out.writeBool(2, true);
        }
    }

    @Override
    public void appendTo(TextWriter out, FieldFilter filter) {
        out.append("EstimationSettings{");
        // A collapsed filter prints just the type name and "..}", and no TextFieldWriter is
        // created.
        if (filter.isCollapsed()) {
            out.append("..}");
            return;
        }
        TextFieldWriter w = new TextFieldWriter(out, filter);
        w.field(2, "enabled", LogMasking.maskValue(1, this.enabled));
        out.append("}");
    }

    @Override
    public String toString() {
        TextWriter out = new TextWriter();
        appendTo(out, FieldFilter.NONE);
        return out.toString();
    }
}
