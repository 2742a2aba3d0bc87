/*
 * Carries a place query through the message framework. readField fills text and kind from tags 2
 * and 3. writeTo emits id 3000 at tag 1 and then the set fields. appendTo renders the text form
 * that toString builds with no filter.
 */
package app.api;

import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import fields.TextFieldWriter;
import io.FieldFilter;
import java.io.IOException;
import proto.Message2;
import proto.ProtoReader;
import text.TextWriter;

/**
 * Message id 3000: asks for the places that match what the user typed (field 2, text), of the kind
 * of search the screen makes (field 3). Unset fields are not written.
 */
public final class AutocompleteRequest implements Message2 {
    public String text;
    public int kind;

    @Override
    public int getId() {
        return 3000;
    }

    @Override
    public boolean readField(ProtoReader reader, ExpandableViewBase registry, int field) throws IOException {
        // Any tag other than 2 or 3 returns false, leaving it to the caller.
        switch (field) {
            case 2:
                this.text = reader.readString();
                return true;
            case 3:
                this.kind = reader.readInt32();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void writeTo(AnimatedViewHolder out, boolean withTypes, Class cls) throws IOException {
        // Only a null cls or this class itself is accepted; any other class throws.
        if (cls != null && !cls.equals(AutocompleteRequest.class)) {
            throw new RuntimeException(AutocompleteRequest.class + " does not extends " + cls);
        }
        out.writeInt(1, 3000);
        // A null text is left out, but an empty string is still written.
        if (this.text != null) {
            out.writeString(2, this.text);
        }
        // A kind of 0 is not written, so a reader gets 0 back either way.
        if (this.kind != 0) {
            out.writeInt(3, this.kind);
        }
    }

    @Override
    public void appendTo(TextWriter out, FieldFilter filter) {
        out.append("AutocompleteRequest{");
        if (filter.isCollapsed()) {
            out.append("..}");
            return;
        }
        // Both fields are handed to TextFieldWriter as they are, without masking.
        TextFieldWriter w = new TextFieldWriter(out, filter);
        w.field(2, "text", this.text);
        w.field(3, "kind", this.kind);
        out.append("}");
    }

    @Override
    public String toString() {
        TextWriter out = new TextWriter();
        appendTo(out, FieldFilter.NONE);
        return out.toString();
    }
}
