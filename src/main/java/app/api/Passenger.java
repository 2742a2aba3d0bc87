/*
 * Holds a passenger's name and phone as message id 232, both strings, at tags 2 and 3. readField
 * fills them, writeTo puts the id at tag 1 and then each non-null string, and appendTo prints both
 * through LogMasking.maskValue. The class is not final: PassengerData extends it, reusing the
 * fields, readField and appendTo while giving its own id and writeTo.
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

/** Message id 232; its fields are read, written and printed like its neighbours'. */
public class Passenger implements Message2 {
    public String name;
    public String phone;

    @Override
    public int getId() {
        return 232;
    }

    @Override
    public boolean readField(ProtoReader reader, ExpandableViewBase registry, int field) throws IOException {
        switch (field) {
            case 2:
                this.name = reader.readString();
                return true;
            case 3:
                this.phone = reader.readString();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void writeTo(AnimatedViewHolder out, boolean withTypes, Class cls) throws IOException {
        // Only null or Passenger.class passes this check. PassengerData overrides writeTo and does
        // not call this one, so a PassengerData never reaches this check.
        if (cls != null && !cls.equals(Passenger.class)) {
            throw new RuntimeException(Passenger.class + " does not extends " + cls);
        }
        // The id is a literal, so a subclass has to override this method to send a different one.
        out.writeInt(1, 232);
        if (this.name != null) {
            out.writeString(2, this.name);
        }
        if (this.phone != null) {
            out.writeString(3, this.phone);
        }
    }

    @Override
    public void appendTo(TextWriter out, FieldFilter filter) {
        // A PassengerData prints under this same Passenger{ label, since it does not override
        // appendTo.
        out.append("Passenger{");
        if (filter.isCollapsed()) {
            out.append("..}");
            return;
        }
        TextFieldWriter w = new TextFieldWriter(out, filter);
        w.field(2, "name", LogMasking.maskValue(1, this.name));
        w.field(3, "phone", LogMasking.maskValue(1, this.phone));
        out.append("}");
    }

    @Override
    public String toString() {
        TextWriter out = new TextWriter();
        appendTo(out, FieldFilter.NONE);
        return out.toString();
    }
}
