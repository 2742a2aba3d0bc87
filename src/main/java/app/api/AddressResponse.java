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

/** Message id 3115; fields from 2 in the order that its callers first use them. Unset fields are not written. */
public final class AddressResponse implements Message2 {
    public app.model.Address2 address;

    @Override
    public int getId() {
        return 3115;
    }

    @Override
    public boolean readField(ProtoReader reader, ExpandableViewBase registry, int field) throws IOException {
        switch (field) {
            case 2:
                this.address = (app.model.Address2) reader.readMessage(registry);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void writeTo(AnimatedViewHolder out, boolean withTypes, Class cls) throws IOException {
        if (cls != null && !cls.equals(AddressResponse.class)) {
            throw new RuntimeException(AddressResponse.class + " does not extends " + cls);
        }
        out.writeInt(1, 3115);
        if (this.address != null) {
            out.writeMessage(2, withTypes, withTypes ? app.model.Address2.class : null, this.address);
        }
    }

    @Override
    public void appendTo(TextWriter out, FieldFilter filter) {
        out.append("AddressResponse{");
        if (filter.isCollapsed()) {
            out.append("..}");
            return;
        }
        TextFieldWriter w = new TextFieldWriter(out, filter);
        w.field(2, "address", LogMasking.hideMessage(this.address));
        out.append("}");
    }

    @Override
    public String toString() {
        TextWriter out = new TextWriter();
        appendTo(out, FieldFilter.NONE);
        return out.toString();
    }
}
