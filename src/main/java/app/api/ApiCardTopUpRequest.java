/*
 * Binary and text encoding for a card top-up request that adds a cvv string on tag 4 to the fields
 * of ApiTopUpRequest. write() stamps type id 1187 and calls writeFields(), which lets the
 * superclass write its own fields first and then appends cvv. readField() claims tag 4 and passes
 * every other tag up to the superclass. writeText() and toString() render the fields with cvv
 * passed through LogMasking.
 */
package app.api;

import proto.ProtoReader;
import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import io.FieldFilter;
import app.logging2.LogMasking;
import text.TextWriter;
import format.OptionalFieldWriter;
import java.io.IOException;

public final class ApiCardTopUpRequest extends ApiTopUpRequest {
    public String cvv;

    @Override
    public final void writeFields(AnimatedViewHolder writer, boolean embedded, Class clazz) throws IOException {
        // cls is null when the caller targets this class or no class. For example, clazz ==
        // ApiTopUpRequest.class keeps cls non-null, so only the superclass fields are written and
        // cvv is skipped.
        Class cls = null;
        if (clazz == null || !clazz.equals(ApiCardTopUpRequest.class)) {
            cls = clazz;
        }
        super.writeFields(writer, embedded, cls);
        if (cls == null && this.cvv != null) {
            writer.writeString(4, this.cvv);
        }
    }

    @Override
    public final int getId() {
        return 1187;
    }

    @Override
    public final boolean readField(ProtoReader reader, ExpandableViewBase registry, int tag) throws IOException {
        if (tag != 4) {
            return super.readField(reader, registry, tag);
        }
        this.cvv = reader.readString();
        return true;
    }

    @Override
    public final void write(AnimatedViewHolder writer, boolean embedded, Class clazz) throws IOException {
        if (clazz == null || clazz.equals(ApiCardTopUpRequest.class)) {
            writer.writeInt(1, 1187);
            writeFields(writer, embedded, clazz);
            return;
        }
        // Any class other than null or this one is handed to the superclass write, which decides
        // how to encode it.
        super.write(writer, embedded, clazz);
    }

    @Override
    public final void writeText(TextWriter writer, FieldFilter fieldFilter) {
        writer.append("ApiCardTopUpRequest{");
        if (fieldFilter.isCollapsed()) {
            writer.append("..}");
            return;
        }
        super.writeText(writer, fieldFilter);
        OptionalFieldWriter.withSeparator(writer, ", ", writer, fieldFilter).appendText(4, "cvv", LogMasking.maskText(3, this.cvv));
        writer.append("}");
    }

    @Override
    public final String toString() {
        TextWriter textWriter = new TextWriter();
        writeText(textWriter, FieldFilter.DEFAULT);
        return textWriter.toString();
    }
}
