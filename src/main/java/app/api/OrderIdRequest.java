/*
 * Carries a single order id as message id 3146. readField takes tag 2 as a nested EntityId, and
 * writeTo emits the id at tag 1 and then the order id if it is set. appendTo prints the order id
 * through LogMasking.hideMessage, and toString reuses appendTo with FieldFilter.NONE.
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

/** Message id 3146; fields from 2 in the order that its callers first use them. Unset fields are not written. */
public final class OrderIdRequest implements Message2 {
    public app.model.EntityId orderId;

    @Override
    public int getId() {
        return 3146;
    }

    @Override
    public boolean readField(ProtoReader reader, ExpandableViewBase registry, int field) throws IOException {
        switch (field) {
            case 2:
                // A nested message that is not an EntityId makes this cast throw
                // ClassCastException.
                this.orderId = (app.model.EntityId) reader.readMessage(registry);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void writeTo(AnimatedViewHolder out, boolean withTypes, Class cls) throws IOException {
        // Any cls other than null or this class throws, since nothing extends this final class.
        if (cls != null && !cls.equals(OrderIdRequest.class)) {
            throw new RuntimeException(OrderIdRequest.class + " does not extends " + cls);
        }
        out.writeInt(1, 3146);
        if (this.orderId != null) {
            out.writeMessage(2, withTypes, withTypes ? app.model.EntityId.class : null, this.orderId);
        }
    }

    @Override
    public void appendTo(TextWriter out, FieldFilter filter) {
        out.append("OrderIdRequest{");
        // A collapsed filter stops after OrderIdRequest{..} and prints no field.
        if (filter.isCollapsed()) {
            out.append("..}");
            return;
        }
        TextFieldWriter w = new TextFieldWriter(out, filter);
        w.field(2, "orderId", LogMasking.hideMessage(this.orderId));
        out.append("}");
    }

    @Override
    public String toString() {
        TextWriter out = new TextWriter();
        appendTo(out, FieldFilter.NONE);
        return out.toString();
    }
}
