/*
 * Builds a request to pay for an order as message id 3149. It carries the order id, payment type,
 * amount, card id and a data string at tags 2 to 6. readField fills one field per tag, and writeTo
 * emits the id at tag 1 and then each non-null field. appendTo passes nested messages through
 * LogMasking.hideMessage and the other fields through maskValue. Every field is a reference, so
 * null is the only unset state.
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

/** Message id 3149; fields from 2 in the order that its callers first use them. Unset fields are not written. */
public final class PayOrderRequest implements Message2 {
    public app.model.EntityId orderId;
    /**
     * Read and written as its numeric code, not as the constant itself.
     */
    public PaymentType type;
    public app.model.Amount amount;
    public app.model.EntityId cardId;
    public String data;

    @Override
    public int getId() {
        return 3149;
    }

    @Override
    public boolean readField(ProtoReader reader, ExpandableViewBase registry, int field) throws IOException {
        switch (field) {
            case 2:
                this.orderId = (app.model.EntityId) reader.readMessage(registry);
                return true;
            case 3:
                // The integer read here becomes a constant through PaymentType.fromCode.
                this.type = PaymentType.fromCode(reader.readInt());
                return true;
            case 4:
                this.amount = (app.model.Amount) reader.readMessage(registry);
                return true;
            case 5:
                // cardId and orderId have the same type, EntityId, and only their tags, 5 and 2,
                // tell them apart.
                this.cardId = (app.model.EntityId) reader.readMessage(registry);
                return true;
            case 6:
                this.data = reader.readString();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void writeTo(AnimatedViewHolder out, boolean withTypes, Class cls) throws IOException {
        if (cls != null && !cls.equals(PayOrderRequest.class)) {
            throw new RuntimeException(PayOrderRequest.class + " does not extends " + cls);
        }
        out.writeInt(1, 3149);
        if (this.orderId != null) {
            out.writeMessage(2, withTypes, withTypes ? app.model.EntityId.class : null, this.orderId);
        }
        if (this.type != null) {
            // The code goes on the wire, which matches the integer that readField passes to
            // fromCode.
            out.writeEnum(3, this.type.code);
        }
        if (this.amount != null) {
            out.writeMessage(4, withTypes, withTypes ? app.model.Amount.class : null, this.amount);
        }
        if (this.cardId != null) {
            out.writeMessage(5, withTypes, withTypes ? app.model.EntityId.class : null, this.cardId);
        }
        if (this.data != null) {
            // Only null is skipped; an empty data string is still written at tag 6.
            out.writeString(6, this.data);
        }
    }

    @Override
    public void appendTo(TextWriter out, FieldFilter filter) {
        out.append("PayOrderRequest{");
        // A collapsed filter prints PayOrderRequest{..} without any field.
        if (filter.isCollapsed()) {
            out.append("..}");
            return;
        }
        TextFieldWriter w = new TextFieldWriter(out, filter);
        w.field(2, "orderId", LogMasking.hideMessage(this.orderId));
        w.field(3, "type", LogMasking.maskValue(1, this.type));
        w.field(4, "amount", LogMasking.hideMessage(this.amount));
        w.field(5, "cardId", LogMasking.hideMessage(this.cardId));
        w.field(6, "data", LogMasking.maskValue(1, this.data));
        out.append("}");
    }

    @Override
    public String toString() {
        TextWriter out = new TextWriter();
        appendTo(out, FieldFilter.NONE);
        return out.toString();
    }
}
