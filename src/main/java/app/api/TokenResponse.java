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

/** Message id 3170; fields from 2 in the order that its callers first use them. Unset fields are not written. */
public final class TokenResponse implements Message2 {
    /** The nearby places found (what the geo search client keeps as its response). */
    public NearbyPlacesResponse data;

    @Override
    public int getId() {
        return 3170;
    }

    @Override
    public boolean readField(ProtoReader reader, ExpandableViewBase registry, int field) throws IOException {
        switch (field) {
            case 2:
                this.data = (NearbyPlacesResponse) reader.readMessage(registry);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void writeTo(AnimatedViewHolder out, boolean withTypes, Class cls) throws IOException {
        if (cls != null && !cls.equals(TokenResponse.class)) {
            throw new RuntimeException(TokenResponse.class + " does not extends " + cls);
        }
        out.writeInt(1, 3170);
        if (this.data != null) {
            out.writeMessage(2, withTypes, withTypes ? NearbyPlacesResponse.class : null, this.data);
        }
    }

    @Override
    public void appendTo(TextWriter out, FieldFilter filter) {
        out.append("TokenResponse{");
        if (filter.isCollapsed()) {
            out.append("..}");
            return;
        }
        TextFieldWriter w = new TextFieldWriter(out, filter);
        w.field(2, "data", LogMasking.hideMessage(this.data));
        out.append("}");
    }

    @Override
    public String toString() {
        TextWriter out = new TextWriter();
        appendTo(out, FieldFilter.NONE);
        return out.toString();
    }
}
