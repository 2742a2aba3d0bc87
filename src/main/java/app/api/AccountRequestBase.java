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

/**
 * Shared base of the account requests: the identity being checked or merged, its type, and the
 * code and password that confirm it (tags 2 to 5). Subclasses write their own fields after these
 * and print them inside their own braces.
 */
public abstract class AccountRequestBase implements Message2 {
    public String identity;
    public ContactType identityType;
    public String code;
    public String password;

    @Override
    public boolean mergeFrom(ProtoReader reader, ExpandableViewBase registry, int field) throws IOException {
        switch (field) {
            case 2:
                this.identity = reader.readString();
                return true;
            case 3: {
                int code = reader.readInt();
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

    /** Writes the shared fields when cls is null, as a subclass passes it for a plain write. */
    @Override
    public void writeFields(AnimatedViewHolder out, boolean withTypes, Class cls) throws IOException {
        if (cls != null) {
            return;
        }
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
    public void appendFieldsTo(TextWriter out, FieldFilter filter) {
        TextFieldWriter w = new TextFieldWriter(out, filter);
        w.field(2, "identity", LogMasking.maskText(1, this.identity));
        w.field(3, "identityType", LogMasking.maskValue(1, this.identityType));
        w.field(4, "code", LogMasking.maskText(1, this.code));
        w.field(5, "password", LogMasking.maskText(1, this.password));
    }
}
