/*
 * Customer summary message with a float rating on tag 1, a newbie flag on tag 3 and a full name on
 * tag 4. readField() maps each tag to its field, and write() emits type id 419 followed only by
 * the values that differ from their defaults. writeText() logs each field through LogMasking. No
 * field is required, so isInitialized() is always true.
 */
package app.api;

import proto.ProtoReader;
import proto.Message2;
import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import io.FieldFilter;
import app.logging2.LogMasking;
import fields.TextFieldWriter;
import text.TextWriter;
import format.OptionalFieldWriter;
import java.io.IOException;

public final class CustomerDetails implements Message2 {
    public String fullName;
    public boolean newbie;
    public float rating;

    @Override
    public final int getId() {
        return 419;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final boolean readField(ProtoReader reader, ExpandableViewBase registry, int tag) throws IOException {
        // Tag 1 (rating) is handled after this block; tags 3 and 4 set the flag and the name, and
        // tag 2 or any other tag returns false.
        if (tag != 1) {
            if (tag == 3) {
                this.newbie = reader.readBoolean();
            } else if (tag != 4) {
                return false;
            } else {
                this.fullName = reader.readString();
            }
            return true;
        }
        this.rating = reader.readFloat();
        return true;
    }

    @Override
    public final void write(AnimatedViewHolder writer, boolean embedded, Class clazz) throws IOException {
        if (clazz == null || clazz.equals(CustomerDetails.class)) {
            writer.writeInt(1, 419);
            Class cls = (clazz == null || !clazz.equals(CustomerDetails.class)) ? clazz : null;
            if (cls == null) {
                // Default values are left out: a rating of 0.0f (or -0.0f, which compares equal)
                // or a false flag writes nothing. Reading such a stream into a fresh object leaves
                // those fields at the same defaults.
                if (this.rating != 0.0f) {
                    writer.writeFloat(1, this.rating);
                }
                if (this.newbie) {
                    writer.writeBoolean(3, this.newbie);
                }
                if (this.fullName != null) {
                    writer.writeString(4, this.fullName);
                    return;
                }
                return;
            }
            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(CustomerDetails.class);
        sb.append(" does not extends ");
        sb.append(clazz);
        throw new RuntimeException(sb.toString());
    }

    @Override
    public final void writeText(TextWriter writer, FieldFilter fieldFilter) {
        writer.append("CustomerDetails{");
        if (fieldFilter.isCollapsed()) {
            writer.append("..}");
            return;
        }
        TextFieldWriter textFieldWriter = new TextFieldWriter(writer, fieldFilter);
        // The float rating is boxed so it can pass through LogMasking.maskValue, which these files
        // also call with Boolean, Integer and Long values.
        textFieldWriter.appendValue("rating", 1, LogMasking.maskValue(1, Float.valueOf(this.rating)));
        OptionalFieldWriter.appendFlag(this.newbie, 1, textFieldWriter, 3, "newbie");
        textFieldWriter.appendText(4, "fullName", LogMasking.maskText(2, this.fullName));
        writer.append("}");
    }

    @Override
    public final String toString() {
        TextWriter textWriter = new TextWriter();
        writeText(textWriter, FieldFilter.DEFAULT);
        return textWriter.toString();
    }
}
