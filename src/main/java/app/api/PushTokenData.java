/*
 * Carries one string token under field 2. readField stores the string, and writeTo writes id 3156
 * at field 1 followed by the token when it is set. appendTo prints the token only through
 * LogMasking.maskValue, and toString renders that masked form with FieldFilter.NONE.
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

/** Message id 3156; fields from 2 in the order that its callers first use them. Unset fields are not written. */
public final class PushTokenData implements Message2 {
    public String token;

    @Override
    public int getId() {
        return 3156;
    }

    @Override
    public boolean readField(ProtoReader reader, ExpandableViewBase registry, int field) throws IOException {
        // Any field other than 2 returns false and is left to the caller. A repeated field 2
        // replaces the earlier token.
        switch (field) {
            case 2:
                this.token = reader.readString();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void writeTo(AnimatedViewHolder out, boolean withTypes, Class cls) throws IOException {
        // A null cls passes this check; any class other than PushTokenData throws before any
        // output.
        if (cls != null && !cls.equals(PushTokenData.class)) {
            throw new RuntimeException(PushTokenData.class + " does not extends " + cls);
        }
        out.writeInt(1, 3156);
        // A null token is left out, and an absent field 2 reads back as null, so the two
        // round-trip alike.
        if (this.token != null) {
            out.writeString(2, this.token);
        }
    }

    @Override
    public void appendTo(TextWriter out, FieldFilter filter) {
        out.append("PushTokenData{");
        // A collapsed filter stops at "PushTokenData{..}" and the token is not printed at all.
        if (filter.isCollapsed()) {
            out.append("..}");
            return;
        }
        TextFieldWriter w = new TextFieldWriter(out, filter);
        w.field(2, "token", LogMasking.maskValue(1, this.token));
        out.append("}");
    }

    @Override
    public String toString() {
        TextWriter out = new TextWriter();
        appendTo(out, FieldFilter.NONE);
        return out.toString();
    }
}
