/*
 * Reads, writes and prints message 170, which carries an identity string and its contact type.
 * readField handles one field tag per call and returns false for tags it does not know. writeTo
 * writes the message id under tag 1, then each non-null field. appendTo prints a masked form,
 * which toString uses with no filter.
 */
package app.api;

import app.logging2.LogMasking;
import app.model.ContactType;
import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import fields.TextFieldWriter;
import io.FieldFilter;
import java.io.IOException;
import proto.Message2;
import proto.ProtoReader;
import text.TextWriter;

/** Message id 170; its fields are read, written and printed like its neighbours'. */
public final class AccountIdentity implements Message2 {
    public ContactType identityType;
    public String identity;

    @Override
    public int getId() {
        return 170;
    }

    @Override
    public boolean readField(ProtoReader reader, ExpandableViewBase registry, int field) throws IOException {
        switch (field) {
            case 2: {
                int code = reader.readInt();
                // Wire codes are 1-based: code 1 maps to the first ContactType and a code equal to
                // the count maps to the last; 0 or any out-of-range code leaves the type null.
                this.identityType = code >= 1 && code <= ContactType.values().length ? ContactType.values()[code - 1] : null;
                return true;
            }
            case 3:
                this.identity = reader.readString();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void writeTo(AnimatedViewHolder out, boolean withTypes, Class cls) throws IOException {
        // Passing any class other than this one throws; null skips the check.
        if (cls != null && !cls.equals(AccountIdentity.class)) {
            throw new RuntimeException(AccountIdentity.class + " does not extends " + cls);
        }
        out.writeInt(1, 170);
        if (this.identityType != null) {
            out.writeEnum(2, this.identityType.code);
        }
        if (this.identity != null) {
            out.writeString(3, this.identity);
        }
    }

    @Override
    public void appendTo(TextWriter out, FieldFilter filter) {
        out.append("AccountIdentity{");
        // A collapsed filter prints only the name followed by "..}", with no fields.
        if (filter.isCollapsed()) {
            out.append("..}");
            return;
        }
        TextFieldWriter w = new TextFieldWriter(out, filter);
        w.field(2, "identityType", LogMasking.maskValue(1, this.identityType));
        w.field(3, "identity", LogMasking.maskValue(1, this.identity));
        out.append("}");
    }

    @Override
    public String toString() {
        TextWriter out = new TextWriter();
        appendTo(out, FieldFilter.NONE);
        return out.toString();
    }
}
