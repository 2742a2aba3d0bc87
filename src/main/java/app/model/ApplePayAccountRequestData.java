/*
 * Request message with type id 1490 that adds no fields of its own, so writing and printing defer
 * to RequestData for everything but the type id and the wrapping label.
 */
package app.model;

import java.io.IOException;

import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import proto.ProtoReader;
import io.FieldFilter;
import text.TextWriter;

public final class ApplePayAccountRequestData extends RequestData {
    @Override
    public final boolean isComplete() {
        return true;
    }

    @Override
    public final int getId() {
        return 1490;
    }

    @Override
    public final void write(AnimatedViewHolder writer, boolean tagged, Class baseClass) throws IOException {
        // With no base class or this one, its own type id is written before the inherited fields.
        // Any other base class is handed to RequestData.write to resolve.
        if (baseClass == null || baseClass.equals(ApplePayAccountRequestData.class)) {
            writer.writeInt(1, 1490);
            writeFields(writer, tagged, baseClass);
        } else {
            super.write(writer, tagged, baseClass);
        }
    }

    @Override
    public final void writeFields(AnimatedViewHolder writer, boolean tagged, Class baseClass) throws IOException {
        // Turns this class into null so RequestData writes all its fields, while an ancestor class
        // passes through unchanged.
        super.writeFields(writer, tagged, baseClass != null && baseClass.equals(ApplePayAccountRequestData.class) ? null : baseClass);
    }

    @Override
    public final void appendTo(TextWriter out, FieldFilter filter) {
        out.append("ApplePayAccountRequestData{");
        if (filter.isTruncated()) {
            out.append("..}");
        } else {
            super.appendTo(out, filter);
            out.append("}");
        }
    }

    @Override
    public final String toString() {
        TextWriter out = new TextWriter();
        appendTo(out, FieldFilter.DEFAULT);
        return out.toString();
    }

    @Override
    public final boolean readField(ProtoReader reader, ExpandableViewBase messageCache, int id) {
        // Claims no field number and does not consult RequestData.
        return false;
    }
}
