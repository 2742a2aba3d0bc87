/*
 * Extends ApiAddPaymentAccountInfo with a payment type at tag 7 and a details message at tag 8, as
 * message id 3202. readField handles these two tags and passes any other tag to the base.
 * writeFields writes the base's fields and then its own, and writeTo puts the id at tag 1 ahead of
 * them. appendFields prints the base's fields inside this class's braces, and toString prints
 * through appendFields.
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

/** Message id 3202: a payment account that a top-up can use, ApiAddPaymentAccountInfo's fields (2 to 6), then the payment type it pays with and its details (a card's, for one). */
public final class PaymentMethodDetails extends ApiAddPaymentAccountInfo {
    public PaymentType type;
    public Message2 details;

    @Override
    public int getId() {
        return 3202;
    }

    @Override
    public boolean readField(ProtoReader reader, ExpandableViewBase registry, int field) throws IOException {
        switch (field) {
            case 7:
                this.type = PaymentType.fromCode(reader.readInt());
                return true;
            case 8:
                this.details = reader.readMessage(registry);
                return true;
            default:
                // Any other tag, including the base's 2 to 6, goes to
                // ApiAddPaymentAccountInfo.readField, and its result is returned as is.
                return super.readField(reader, registry, field);
        }
    }

    @Override
    public void writeTo(AnimatedViewHolder out, boolean withTypes, Class cls) throws IOException {
        // A cls that is set and is not this class goes to the base's writeTo, and this class's id
        // and tags 7 and 8 are not written.
        if (cls != null && !cls.equals(PaymentMethodDetails.class)) {
            super.writeTo(out, withTypes, cls);
            return;
        }
        out.writeInt(1, 3202);
        // Passing null makes writeFields write the base's fields and then tags 7 and 8.
        writeFields(out, withTypes, null);
    }

    /** The base's fields, then these when cls is null or this class. */
    @Override
    public void writeFields(AnimatedViewHolder out, boolean withTypes, Class cls) throws IOException {
        // Naming this class is treated as null, so the base gets the same call as when no class is
        // given. For example, writeFields(out, true, PaymentMethodDetails.class) writes what
        // writeFields(out, true, null) writes.
        if (cls != null && cls.equals(PaymentMethodDetails.class)) {
            cls = null;
        }
        super.writeFields(out, withTypes, cls);
        // For any other non-null cls only the base's part runs, and tags 7 and 8 are left out.
        if (cls == null) {
            if (this.type != null) {
                out.writeEnum(7, this.type.code);
            }
            if (this.details != null) {
                out.writeMessage(8, withTypes, withTypes ? Message2.class : null, this.details);
            }
        }
    }

    @Override
    public void appendFields(TextWriter out, FieldFilter filter) {
        out.append("PaymentMethodDetails{");
        if (filter.isCollapsed()) {
            out.append("..}");
            return;
        }
        super.appendFields(out, filter);
        TextFieldWriter w = new TextFieldWriter(out, filter);
        w.field(7, "type", LogMasking.maskValue(1, this.type));
        w.field(8, "details", LogMasking.hideMessage(this.details));
        out.append("}");
    }

    @Override
    public String toString() {
        TextWriter out = new TextWriter();
        // This class prints through appendFields, which opens and closes its own braces, so
        // toString calls it directly.
        appendFields(out, FieldFilter.NONE);
        return out.toString();
    }
}
