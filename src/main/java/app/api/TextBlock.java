/*
 * Holds four optional strings: readField fills them from field numbers 2 to 5, writeTo sends them
 * back after the type id in field 1, and appendTo prints each one only after passing it through
 * LogMasking.maskValue.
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

/** Message id 3169; fields from 2 in the order that its callers first use them. Unset fields are not written. */
public final class TextBlock implements Message2 {
    /**
     * Null until field 2 is read; if field 2 comes twice, the later string replaces the earlier
     * one, and the same holds for the other three fields.
     */
    public String title;
    public String subtitle;
    public String body;
    public String footer;

    @Override
    public int getId() {
        return 3169;
    }

    @Override
    public boolean readField(ProtoReader reader, ExpandableViewBase registry, int field) throws IOException {
        // Each matching case reads exactly one string from the reader and returns true; any other
        // field number returns false without reading, and the field is left to the caller.
        switch (field) {
            case 2:
                this.title = reader.readString();
                return true;
            case 3:
                this.subtitle = reader.readString();
                return true;
            case 4:
                this.body = reader.readString();
                return true;
            case 5:
                this.footer = reader.readString();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void writeTo(AnimatedViewHolder out, boolean withTypes, Class cls) throws IOException {
        // Class.equals is an identity test, so only null or TextBlock.class gets through; for
        // example, passing Message2.class throws, even though TextBlock implements Message2.
        if (cls != null && !cls.equals(TextBlock.class)) {
            throw new RuntimeException(TextBlock.class + " does not extends " + cls);
        }
        // The type id always goes out first as field 1, which is why the data fields are numbered
        // from 2.
        out.writeInt(1, 3169);
        // Only null is skipped, not an empty string, so "" round-trips as "" while null reads back
        // as null.
        if (this.title != null) {
            out.writeString(2, this.title);
        }
        if (this.subtitle != null) {
            out.writeString(3, this.subtitle);
        }
        if (this.body != null) {
            out.writeString(4, this.body);
        }
        if (this.footer != null) {
            out.writeString(5, this.footer);
        }
    }

    @Override
    public void appendTo(TextWriter out, FieldFilter filter) {
        out.append("TextBlock{");
        // A collapsed filter prints just "TextBlock{..}" and none of the four fields.
        if (filter.isCollapsed()) {
            out.append("..}");
            return;
        }
        TextFieldWriter w = new TextFieldWriter(out, filter);
        w.field(2, "title", LogMasking.maskValue(1, this.title));
        w.field(3, "subtitle", LogMasking.maskValue(1, this.subtitle));
        w.field(4, "body", LogMasking.maskValue(1, this.body));
        w.field(5, "footer", LogMasking.maskValue(1, this.footer));
        out.append("}");
    }

    @Override
    public String toString() {
        TextWriter out = new TextWriter();
        appendTo(out, FieldFilter.NONE);
        return out.toString();
    }
}
