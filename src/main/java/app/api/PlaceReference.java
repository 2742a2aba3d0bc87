/*
 * Carries two strings, source and placeId, as message id 3111 at tags 2 and 3. readField fills
 * them, and writeTo emits the id at tag 1 and then each non-null string. appendTo prints both
 * through LogMasking.maskValue, and toString reuses appendTo with FieldFilter.NONE.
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

/** Message id 3111; fields from 2 in the order that its callers first use them. Unset fields are not written. */
public final class PlaceReference implements Message2 {
    public String source;
    public String placeId;

    @Override
    public int getId() {
        return 3111;
    }

    @Override
    public boolean readField(ProtoReader reader, ExpandableViewBase registry, int field) throws IOException {
        switch (field) {
            case 2:
                // An empty string is stored and later written like any other value; only null
                // counts as unset.
                this.source = reader.readString();
                return true;
            case 3:
                this.placeId = reader.readString();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void writeTo(AnimatedViewHolder out, boolean withTypes, Class cls) throws IOException {
        // Only null or PlaceReference.class passes; any other class throws before anything is
        // written.
        if (cls != null && !cls.equals(PlaceReference.class)) {
            throw new RuntimeException(PlaceReference.class + " does not extends " + cls);
        }
        out.writeInt(1, 3111);
        if (this.source != null) {
            out.writeString(2, this.source);
        }
        if (this.placeId != null) {
            out.writeString(3, this.placeId);
        }
    }

    @Override
    public void appendTo(TextWriter out, FieldFilter filter) {
        out.append("PlaceReference{");
        // A collapsed filter prints PlaceReference{..} with neither field.
        if (filter.isCollapsed()) {
            out.append("..}");
            return;
        }
        TextFieldWriter w = new TextFieldWriter(out, filter);
        w.field(2, "source", LogMasking.maskValue(1, this.source));
        w.field(3, "placeId", LogMasking.maskValue(1, this.placeId));
        out.append("}");
    }

    @Override
    public String toString() {
        TextWriter out = new TextWriter();
        // FieldFilter.NONE is passed here, so the output depends on what that filter returns from
        // isCollapsed.
        appendTo(out, FieldFilter.NONE);
        return out.toString();
    }
}
