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

/** Message id 3202: one payment method that a top-up can use, its type and the details (a card's, for one) that go with it. */
public final class PaymentMethodDetails implements Message2 {
    public PaymentType type;
    public Message2 details;

    @Override
    public int getId() {
        return 3202;
    }

    @Override
    public boolean readField(ProtoReader reader, ExpandableViewBase registry, int field) throws IOException {
        switch (field) {
            case 2:
                this.type = PaymentType.fromCode(reader.readInt());
                return true;
            case 3:
                this.details = (Message2) reader.readMessage(registry);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void writeTo(AnimatedViewHolder out, boolean withTypes, Class cls) throws IOException {
        if (cls != null && !cls.equals(PaymentMethodDetails.class)) {
            throw new RuntimeException(PaymentMethodDetails.class + " does not extends " + cls);
        }
        out.writeInt(1, 3202);
        if (this.type != null) {
            out.writeEnum(2, this.type.code);
        }
        if (this.details != null) {
            out.writeMessage(3, withTypes, withTypes ? Message2.class : null, this.details);
        }
    }

    @Override
    public void appendTo(TextWriter out, FieldFilter filter) {
        out.append("PaymentMethodDetails{");
        if (filter.isCollapsed()) {
            out.append("..}");
            return;
        }
        TextFieldWriter w = new TextFieldWriter(out, filter);
        w.field(2, "type", LogMasking.maskValue(1, this.type));
        w.field(3, "details", LogMasking.hideMessage(this.details));
        out.append("}");
    }

    @Override
    public String toString() {
        TextWriter out = new TextWriter();
        appendTo(out, FieldFilter.NONE);
        return out.toString();
    }
}
