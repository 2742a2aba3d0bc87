/*
 * Extends AccountRequestBase with one optional string, mergePassword, under field 10. At each step
 * the base handles its own part first: mergeFrom passes other tags to super, writeFields writes
 * the base fields before field 10, and appendFieldsTo writes the base text before a separator and
 * the masked mergePassword.
 */
package app.api;

import app.logging2.LogMasking;
import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import proto.ProtoReader;
import io.FieldFilter;
import java.io.IOException;
import fields.TextFieldWriter;
import text.TextWriter;
import format.OptionalFieldWriter;

public final class MergeAccountRequest extends AccountRequestBase {
    public String mergePassword;

    @Override
    public final void writeFields(AnimatedViewHolder out, boolean toString, Class messageClass) throws IOException {
        // A match on this class becomes null so that both the base fields and field 10 are
        // written; any other class is passed on unchanged to super.writeFields.
        if (messageClass != null && messageClass.equals(MergeAccountRequest.class)) {
            messageClass = null;
        }
        super.writeFields(out, toString, messageClass);
        if (messageClass == null) {
            String str = this.mergePassword;
            if (str != null) {
                out.writeString(10, str);
            }
        }
    }

    @Override
    public final int getId() {
        return 178;
    }

    @Override
    public final boolean mergeFrom(ProtoReader input, ExpandableViewBase construct, int tag) throws IOException {
        // Only tag 10 is handled here; every other tag, and its true or false result, comes from
        // the base class.
        if (tag != 10) {
            return super.mergeFrom(input, construct, tag);
        }
        this.mergePassword = input.readString();
        return true;
    }

    @Override
    public final void writeTo(AnimatedViewHolder out, boolean toString, Class messageClass) throws IOException {
        if (messageClass == null || messageClass.equals(MergeAccountRequest.class)) {
            // The type marker for this class goes out before writeFields adds any field.
            out.writeType(1, 178);
            writeFields(out, toString, messageClass);
            return;
        }
        // Any other target class is handled by the base request
        super.writeTo(out, toString, messageClass);
    }

    @Override
    public final void appendFieldsTo(TextWriter result, FieldFilter filter) {
        result.write("MergeAccountRequest{");
        if (filter.isEmpty()) {
            result.write("..}");
            return;
        }
        super.appendFieldsTo(result, filter);
        // writeSeparator is given ", " and returns the writer used for field 10.
        TextFieldWriter textFieldWriter = OptionalFieldWriter.writeSeparator(result, ", ", result, filter);
        textFieldWriter.writeTextField(10, "mergePassword", LogMasking.maskText(1, this.mergePassword));
        result.write("}");
    }

    @Override
    public final String toString() {
        TextWriter result = new TextWriter();
        appendFieldsTo(result, FieldFilter.ALL);
        return result.toString();
    }
}
