/*
 * Carries an identity, its ContactType, a code and a password as message 3138. The two-argument
 * constructor fills only identity and identityType, leaving code and password null so that writeTo
 * omits them. readField sets one field per tag, and writeTo writes the id as field 1 followed by
 * each non-null field. appendTo prints every field, the password included, through
 * LogMasking.maskValue.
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

/** Message id 3138; fields from 2 in the order that its callers first use them. Unset fields are not written. */
public final class MergeCheckRequest implements Message2 {
    public String identity;
    public ContactType identityType;
    public String code;
    public String password;

    public MergeCheckRequest() {
    }

    public MergeCheckRequest(String identity, ContactType identityType) {
        this.identity = identity;
        this.identityType = identityType;
    }

    @Override
    public int getId() {
        return 3138;
    }

    @Override
    public boolean readField(ProtoReader reader, ExpandableViewBase registry, int field) throws IOException {
        switch (field) {
            case 2:
                this.identity = reader.readString();
                return true;
            case 3: {
                int code = reader.readInt();
                // The code is read by position, not by matching a constant's code: code 1 gives
                // values()[0] and code 3 gives values()[2], while 0, negatives or anything past
                // the number of constants give null rather than an index error.
                this.identityType = code >= 1 && code <= ContactType.values().length ? ContactType.values()[code - 1] : null;
                return true;
            }
            case 4:
                this.code = reader.readString();
                return true;
            case 5:
                this.password = reader.readString();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void writeTo(AnimatedViewHolder out, boolean withTypes, Class cls) throws IOException {
        if (cls != null && !cls.equals(MergeCheckRequest.class)) {
            // Any cls other than exactly MergeCheckRequest throws before anything is written, and
            // a null cls skips the check.
            throw new RuntimeException(MergeCheckRequest.class + " does not extends " + cls);
        }
        out.writeInt(1, 3138);
        if (this.identity != null) {
            out.writeString(2, this.identity);
        }
        if (this.identityType != null) {
            out.writeEnum(3, this.identityType.code);
        }
        if (this.code != null) {
            out.writeString(4, this.code);
        }
        if (this.password != null) {
            out.writeString(5, this.password);
        }
    }

    @Override
    public void appendTo(TextWriter out, FieldFilter filter) {
        out.append("MergeCheckRequest{");
        // A collapsed filter prints only MergeCheckRequest{..} with no field values.
        if (filter.isCollapsed()) {
            out.append("..}");
            return;
        }
        TextFieldWriter w = new TextFieldWriter(out, filter);
        w.field(2, "identity", LogMasking.maskValue(1, this.identity));
        w.field(3, "identityType", LogMasking.maskValue(1, this.identityType));
        w.field(4, "code", LogMasking.maskValue(1, this.code));
        w.field(5, "password", LogMasking.maskValue(1, this.password));
        out.append("}");
    }

    @Override
    public String toString() {
        TextWriter out = new TextWriter();
        appendTo(out, FieldFilter.NONE);
        return out.toString();
    }
}
