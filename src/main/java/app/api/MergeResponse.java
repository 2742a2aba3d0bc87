/*
 * Carries one MergeResult as message 3139. readField maps the int in field 2 to a constant by its
 * code. writeTo writes the id as field 1 and, when set, the result's code as field 2. appendTo
 * prints the result through LogMasking.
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

/** Message id 3139; fields from 2 in the order that its callers first use them. Unset fields are not written. */
public final class MergeResponse implements Message2 {
    public MergeResult result;

    @Override
    public int getId() {
        return 3139;
    }

    @Override
    public boolean readField(ProtoReader reader, ExpandableViewBase registry, int field) throws IOException {
        switch (field) {
            case 2: {
                int code = reader.readInt();
                // Cleared before the lookup so that an unknown code gives null instead of keeping
                // an earlier result; with the codes shown, 3 gives UPDATED and 4 gives null.
                this.result = null;
                for (MergeResult value : MergeResult.values()) {
                    if (value.code == code) {
                        this.result = value;
                    }
                }
                return true;
            }
            default:
                // Any tag other than 2 is reported as not handled.
                return false;
        }
    }

    @Override
    public void writeTo(AnimatedViewHolder out, boolean withTypes, Class cls) throws IOException {
        if (cls != null && !cls.equals(MergeResponse.class)) {
            throw new RuntimeException(MergeResponse.class + " does not extends " + cls);
        }
        out.writeInt(1, 3139);
        // A null result writes nothing but the id and reads back as null.
        if (this.result != null) {
            out.writeEnum(2, this.result.code);
        }
    }

    @Override
    public void appendTo(TextWriter out, FieldFilter filter) {
        out.append("MergeResponse{");
        if (filter.isCollapsed()) {
            out.append("..}");
            return;
        }
        TextFieldWriter w = new TextFieldWriter(out, filter);
        w.field(2, "result", LogMasking.maskValue(1, this.result));
        out.append("}");
    }

    @Override
    public String toString() {
        TextWriter out = new TextWriter();
        appendTo(out, FieldFilter.NONE);
        return out.toString();
    }
}
