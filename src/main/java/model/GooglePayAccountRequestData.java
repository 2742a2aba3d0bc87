package model;

import java.io.IOException;

import app.model.RequestData;
import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import proto.ProtoReader;
import io.FieldFilter;
import text.TextWriter;

/**
 * The Google Pay account request: has no fields of its own. Everything it writes or prints comes
 * from RequestData.
 */
public final class GooglePayAccountRequestData extends RequestData {
    @Override
    public final boolean isComplete() {
        return true;
    }

    @Override
    public final int getId() {
        return 1498;
    }

    @Override
    public final void write(AnimatedViewHolder writer, boolean tagged, Class baseClass) throws IOException {
        // A null baseClass, or this class, writes type id 1498 followed by the fields. Any other
        // baseClass is handed on to RequestData.write.
        if (baseClass == null || baseClass.equals(GooglePayAccountRequestData.class)) {
            writer.writeInt(1, 1498);
            writeFields(writer, tagged, baseClass);
        } else {
            super.write(writer, tagged, baseClass);
        }
    }

    @Override
    public final void writeFields(AnimatedViewHolder writer, boolean tagged, Class baseClass) throws IOException {
        // This class is passed up as null so that RequestData writes all of its own fields.
        super.writeFields(writer, tagged, baseClass != null && baseClass.equals(GooglePayAccountRequestData.class) ? null : baseClass);
    }

    @Override
    public final void appendTo(TextWriter out, FieldFilter filter) {
        out.append("GooglePayAccountRequestData{");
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
        // There are no own fields, so every field number is reported as not handled.
        return false;
    }
}
