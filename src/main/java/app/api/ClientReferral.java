/*
 * Adds a company location, a company name, a current flag and an optional customer name to the
 * fields of BaseReferral, using tags 22 to 25. writeTo writes message id 269 under tag 1 and calls
 * writeFields, which runs the base fields first and then these. readField claims tags 22 to 25 and
 * passes every other tag up to the base. print wraps the base output and these fields inside
 * ClientReferral{...}.
 */
package app.api;

import app.logging2.LogMasking;
import app.model.AccountKey;
import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import fields.TextFieldWriter;
import io.FieldFilter;
import java.io.IOException;
import proto.ProtoReader;
import proto.RequiredFieldException;
import format.OptionalFieldWriter;
import text.TextWriter;

public final class ClientReferral extends BaseReferral {
    public AccountKey companyLocation;

    public String companyName;
    /**
     * Only true is written, so false and an absent tag 24 read back the same.
     */
    public boolean current;
    /**
     * Optional; written only when non-null.
     */
    public String customerName;

    @Override
    public void writeFields(AnimatedViewHolder writer, boolean writeId, Class filter) throws IOException {
        // A filter equal to this class is cleared to null, so base and own fields are all written.
        // Any other filter passes to the base unchanged, and tags 22 to 25 are skipped.
        Class<?> effective = (filter == null || !filter.equals(ClientReferral.class)) ? filter : null;
        super.writeFields(writer, writeId, effective);
        if (effective == null) {
            if (this.companyLocation == null)
                throw new RequiredFieldException("ClientReferral", "companyLocation");
            writer.writeMessage(22, writeId, writeId ? AccountKey.class : null, this.companyLocation);
            if (this.companyName == null)
                throw new RequiredFieldException("ClientReferral", "companyName");
            writer.writeString(23, this.companyName);
            if (this.current) {
                writer.writeBool(24, this.current);
            }
            if (this.customerName != null) {
                writer.writeString(25, this.customerName);
            }
        }
    }

    @Override
    public int getId() {
        return 269;
    }

    @Override
    public boolean hasRequiredFields() {
        // Requires the base fields as well as the two that writeFields checks.
        return super.hasRequiredFields() &&
                this.companyLocation != null &&
                this.companyName != null;
    }

    @Override
    public boolean readField(ProtoReader reader, ExpandableViewBase content, int tag) throws IOException {
        switch (tag) {
            case 22:
                // Each tag from 22 to 25 assigns its field outright, so a repeated tag keeps the
                // last value.
                this.companyLocation = (AccountKey) reader.readMessage(content);
                break;
            case 23:
                this.companyName = reader.readString();
                break;
            case 24:
                this.current = reader.readBool();
                break;
            case 25:
                this.customerName = reader.readString();
                break;
            default:
                // Every tag other than 22 to 25 goes to the base class, and its result is
                // returned.
                return super.readField(reader, content, tag);
        }
        return true;
    }

    @Override
    public void writeTo(AnimatedViewHolder writer, boolean writeId, Class filter) throws IOException {
        // A filter naming some other class is handed to the base writeTo unchanged, and nothing of
        // this class, not even its id, is written here.
        if (filter != null && !filter.equals(ClientReferral.class)) {
            super.writeTo(writer, writeId, filter);
            return;
        }
        // The id goes out before writeFields, so it precedes both base and own fields.
        writer.writeInt(1, getId());
        writeFields(writer, writeId, filter);
    }

    @Override
    public void print(TextWriter out, FieldFilter filter) {
        out.append("ClientReferral{");
        if (filter.isTruncated()) {
            out.append("..}");
            return;
        }
        // The base output lands inside these braces, before the company fields.
        super.print(out, filter);
        // These fields are printed with ", " as the separator, after whatever the base printed.
        TextFieldWriter fields = OptionalFieldWriter.separated(out, ", ", out, filter);
        // companyLocation is hidden as a whole message, while the other three pass through masking
        // helpers.
        fields.printMessage(22, "companyLocation*", LogMasking.hideMessage(this.companyLocation));
        fields.printString(23, "companyName*", LogMasking.maskText(1, this.companyName));
        fields.field(24, "current", LogMasking.maskValue(1, this.current));
        fields.field(25, "customerName", LogMasking.maskValue(1, this.customerName));
        out.append("}");
    }

    @Override
    public String toString() {
        TextWriter out = new TextWriter();
        print(out, FieldFilter.DEFAULT);
        return out.toString();
    }
}
