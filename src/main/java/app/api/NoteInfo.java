/*
 * Holds two optional strings and moves them between wire, memory and log text. readField fills one
 * per tag from a ProtoReader, and writeTo emits the id and then each non-null string under the
 * same tags. appendTo, which toString calls, renders the values masked.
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

/** Message id 3141; fields from 2 in the order that its callers first use them. Unset fields are not written. */
public final class NoteInfo implements Message2 {
    public String text;
    public String kind;

    @Override
    public int getId() {
        return 3141;
    }

    @Override
    public boolean readField(ProtoReader reader, ExpandableViewBase registry, int field) throws IOException {
        // Any tag other than 2 or 3, tag 1 included, returns false and leaves that field to the
        // caller.
        switch (field) {
            case 2:
                this.text = reader.readString();
                return true;
            case 3:
                this.kind = reader.readString();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void writeTo(AnimatedViewHolder out, boolean withTypes, Class cls) throws IOException {
        // The check uses equals, so a non-null supertype such as Message2.class also throws.
        if (cls != null && !cls.equals(NoteInfo.class)) {
            throw new RuntimeException(NoteInfo.class + " does not extends " + cls);
        }
        // The id goes out at tag 1 even when both strings are null.
        out.writeInt(1, 3141);
        if (this.text != null) {
            out.writeString(2, this.text);
        }
        if (this.kind != null) {
            out.writeString(3, this.kind);
        }
    }

    @Override
    public void appendTo(TextWriter out, FieldFilter filter) {
        out.append("NoteInfo{");
        // A collapsed filter gives just NoteInfo{..}.
        if (filter.isCollapsed()) {
            out.append("..}");
            return;
        }
        TextFieldWriter w = new TextFieldWriter(out, filter);
        w.field(2, "text", LogMasking.maskValue(1, this.text));
        w.field(3, "kind", LogMasking.maskValue(1, this.kind));
        out.append("}");
    }

    @Override
    public String toString() {
        TextWriter out = new TextWriter();
        appendTo(out, FieldFilter.NONE);
        return out.toString();
    }
}
