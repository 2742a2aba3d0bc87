/*
 * Carries a WireCodeEnum request under field 2 and a phone number under field 3. readField
 * converts the field-2 integer with WireCodeEnum.fromValue and stores the field-3 string. writeTo
 * writes id 11891 at field 1, then the enum's code and the number when each is set. appendTo masks
 * both fields with maskValue, and toString renders that with FieldFilter.NONE.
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

/**
 * Message id 11891: opens a session for a phone number, saying which connectivity the session asks
 * for (field 2) and the phone number (field 3).
 */
public final class SessionRequest implements Message2 {
    public WireCodeEnum request;
    public String phoneNumber;

    @Override
    public int getId() {
        return 11891;
    }

    @Override
    public boolean readField(ProtoReader reader, ExpandableViewBase registry, int field) throws IOException {
        switch (field) {
            case 2:
                // Whatever fromValue returns for the integer is stored; a repeated field 2
                // replaces the earlier value.
                this.request = WireCodeEnum.fromValue(reader.readInt());
                return true;
            case 3:
                // A repeated field 3 replaces the earlier number.
                this.phoneNumber = reader.readString();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void writeTo(AnimatedViewHolder out, boolean withTypes, Class cls) throws IOException {
        // Only a null cls or SessionRequest.class passes; any other class throws before output.
        if (cls != null && !cls.equals(SessionRequest.class)) {
            throw new RuntimeException(SessionRequest.class + " does not extends " + cls);
        }
        out.writeInt(1, 11891);
        // A null request is left out, and the enum's code field is what goes on the wire.
        if (this.request != null) {
            out.writeEnum(2, this.request.code);
        }
        // A null phone number writes no field 3.
        if (this.phoneNumber != null) {
            out.writeString(3, this.phoneNumber);
        }
    }

    @Override
    public void appendTo(TextWriter out, FieldFilter filter) {
        out.append("SessionRequest{");
        // A collapsed filter stops at "SessionRequest{..}", so neither field is printed.
        if (filter.isCollapsed()) {
            out.append("..}");
            return;
        }
        TextFieldWriter w = new TextFieldWriter(out, filter);
        w.field(2, "request", LogMasking.maskValue(1, this.request));
        // The phone number is printed only in the form maskValue returns.
        w.field(3, "phoneNumber", LogMasking.maskValue(1, this.phoneNumber));
        out.append("}");
    }

    @Override
    public String toString() {
        TextWriter out = new TextWriter();
        appendTo(out, FieldFilter.NONE);
        return out.toString();
    }
}
