/*
 * Adds a public key on tag 7 to the payment account fields that ApiAddPaymentAccountInfo reads and
 * writes under tags 2 to 6. readField handles tag 7 and hands every other tag to the base. writeTo
 * either delegates wholly to the base for another target class, or writes id 3114 and then calls
 * writeFields, which writes the base's fields before the key. appendFields nests the base's text
 * inside this class's braces.
 */
package app.model;

import app.api.ApiAddPaymentAccountInfo;
import app.logging2.LogMasking;
import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import fields.TextFieldWriter;
import io.FieldFilter;
import java.io.IOException;
import proto.ProtoReader;
import text.TextWriter;

/**
 * Message id 3114: a payment account with its public key, ApiAddPaymentAccountInfo's fields (2 to
 * 6) and its own from 7. Unset fields are not written.
 */
public final class PaymentMethodInfo extends ApiAddPaymentAccountInfo {
    public String publicKey;

    @Override
    public int getId() {
        return 3114;
    }

    @Override
    public boolean readField(ProtoReader reader, ExpandableViewBase registry, int field) throws IOException {
        switch (field) {
            case 7:
                this.publicKey = reader.readString();
                return true;
            default:
                return super.readField(reader, registry, field);
        }
    }

    @Override
    public void writeTo(AnimatedViewHolder out, boolean withTypes, Class cls) throws IOException {
        // A cls naming some other class is passed whole to the base's writeTo, and this method
        // then writes neither id 3114 nor the key.
        if (cls != null && !cls.equals(PaymentMethodInfo.class)) {
            super.writeTo(out, withTypes, cls);
            return;
        }
        out.writeInt(1, 3114);
        writeFields(out, withTypes, null);
    }

    /** The base's fields, then this one's when cls is null or this class. */
    @Override
    public void writeFields(AnimatedViewHolder out, boolean withTypes, Class cls) throws IOException {
        // Clearing cls makes a call that names this class behave like a call with null, so the key
        // is written in both cases.
        if (cls != null && cls.equals(PaymentMethodInfo.class)) {
            cls = null;
        }
        super.writeFields(out, withTypes, cls);
        if (cls == null && this.publicKey != null) {
            out.writeString(7, this.publicKey);
        }
    }

    @Override
    public void appendFields(TextWriter out, FieldFilter filter) {
        out.append("PaymentMethodInfo{");
        if (filter.isCollapsed()) {
            out.append("..}");
            return;
        }
        super.appendFields(out, filter);
        TextFieldWriter w = new TextFieldWriter(out, filter);
        w.field(7, "publicKey", LogMasking.maskValue(1, this.publicKey));
        out.append("}");
    }

    @Override
    public String toString() {
        TextWriter out = new TextWriter();
        appendFields(out, FieldFilter.NONE);
        return out.toString();
    }
}
