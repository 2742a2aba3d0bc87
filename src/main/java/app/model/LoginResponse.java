/*
 * Reports a login's outcome as message 129: a success flag under tag 2 and a nested state message
 * under tag 3, read through the registry, written back with its type only when withTypes is set,
 * and passed through LogMasking.hideMessage in the text form that toString builds.
 */
package app.model;

import app.logging2.LogMasking;
import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import fields.TextFieldWriter;
import io.FieldFilter;
import java.io.IOException;
import proto.Message2;
import proto.ProtoReader;
import text.TextWriter;

/** Message id 129; fields from 2 in the order that its callers first use them. Unset fields are not written. */
public final class LoginResponse implements Message2 {
    public boolean succeeded;
    public Message2 state;

    @Override
    public int getId() {
        return 129;
    }

    @Override
    public boolean readField(ProtoReader reader, ExpandableViewBase registry, int field) throws IOException {
        switch (field) {
            case 2:
                this.succeeded = reader.readBool();
                return true;
            case 3:
                // The nested message is read with the same registry this call received.
                this.state = reader.readMessage(registry);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void writeTo(AnimatedViewHolder out, boolean withTypes, Class cls) throws IOException {
        if (cls != null && !cls.equals(LoginResponse.class)) {
            throw new RuntimeException(LoginResponse.class + " does not extends " + cls);
        }
        out.writeInt(1, 129);
        // A false flag is not written and reads back as false.
        if (this.succeeded) {
            out.writeBool(2, true);
        }
        // A null state writes no tag 3; it reads back as null.
        if (this.state != null) {
            out.writeMessage(3, withTypes, withTypes ? Message2.class : null, this.state);
        }
    }

    @Override
    public void appendTo(TextWriter out, FieldFilter filter) {
        out.append("LoginResponse{");
        if (filter.isCollapsed()) {
            out.append("..}");
            return;
        }
        TextFieldWriter w = new TextFieldWriter(out, filter);
        w.field(2, "succeeded", LogMasking.maskValue(1, this.succeeded));
        // The state goes through LogMasking.hideMessage rather than being printed as a nested
        // message.
        w.field(3, "state", LogMasking.hideMessage(this.state));
        out.append("}");
    }

    @Override
    public String toString() {
        TextWriter out = new TextWriter();
        appendTo(out, FieldFilter.NONE);
        return out.toString();
    }
}
