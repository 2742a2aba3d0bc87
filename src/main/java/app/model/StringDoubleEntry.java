/*
 * Key–value pair of a string and a boxed double under type id 1147, with both parts required.
 * write throws RequiredFieldException for a null key or value. readField fills key from field 2
 * and value from field 3, and appendTo prints both, masked.
 */
package app.model;

import java.io.IOException;

import app.logging2.LogMasking;
import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import proto.Message2;
import proto.ProtoReader;
import proto.RequiredFieldException;
import io.FieldFilter;
import fields.TextFieldWriter;
import text.TextWriter;

public final class StringDoubleEntry implements Message2 {
    public String key;
    /**
     * Boxed so that an unset value can be told apart from 0.0; isComplete and write treat null as
     * missing.
     */
    public Double value;

    @Override
    public final boolean isComplete() {
        return this.key != null && this.value != null;
    }

    @Override
    public final int getId() {
        return 1147;
    }

    @Override
    public final void write(AnimatedViewHolder writer, boolean tagged, Class baseClass) throws IOException {
        if (baseClass == null || baseClass.equals(StringDoubleEntry.class)) {
            writer.writeInt(1, 1147);
            if (baseClass != null && baseClass.equals(StringDoubleEntry.class)) {
                baseClass = null;
            }
            if (baseClass == null) {
                if (this.key == null) {
                    throw new RequiredFieldException("StringDoubleEntry", "key");
                }
                writer.writeString(2, this.key);
                // Checked after key is written, so a null value throws once the key is already in
                // the writer.
                if (this.value == null) {
                    throw new RequiredFieldException("StringDoubleEntry", "value");
                }
                // The Double is unboxed here; the null check above keeps this from throwing
                // NullPointerException.
                writer.writeDouble(3, this.value);
                return;
            }
            return;
        }
        throw new RuntimeException(StringDoubleEntry.class + " does not extends " + baseClass);
    }

    @Override
    public final boolean readField(ProtoReader reader, ExpandableViewBase messageCache, int fieldNumber) throws IOException {
        boolean z = true;
        switch (fieldNumber) {
            case 2:
                this.key = reader.readString();
                break;
            case 3:
                // A later field 3 replaces an earlier one.
                this.value = reader.readDouble();
                break;
            default:
                z = false;
                break;
        }
        return z;
    }

    @Override
    public final void appendTo(TextWriter out, FieldFilter filter) {
        out.append("StringDoubleEntry{");
        if (filter.isTruncated()) {
            out.append("..}");
            return;
        }
        TextFieldWriter form = new TextFieldWriter(out, filter);
        form.appendString(2, "key*", LogMasking.formatString(1, this.key));
        // appendDouble takes the label before the field number, the reverse of appendString above.
        form.appendDouble("value*", 3, LogMasking.formatDouble(1, this.value));
        out.append("}");
    }

    @Override
    public final String toString() {
        TextWriter out = new TextWriter();
        appendTo(out, FieldFilter.DEFAULT);
        return out.toString();
    }
}
