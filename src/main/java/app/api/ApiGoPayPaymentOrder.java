/*
 * Extends the payment-order message with one optional string, paymentLink, carried as field 19.
 * writeTo writes the type id 1360 and then calls writeFields, which lets the superclass write its
 * fields before adding the link. readField claims only field 19 and hands every other number to
 * the superclass, so the two must not share that number. appendFields nests the superclass text
 * inside this class's braces.
 */
package app.api;

import app.logging2.LogMasking;
import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import io.FieldFilter;
import java.io.IOException;
import proto.ProtoReader;
import format.OptionalFieldWriter;
import text.TextWriter;

public final class ApiGoPayPaymentOrder
extends ApiPaymentOrder {
    public String paymentLink;

    @Override
    public void writeFields(AnimatedViewHolder animatedViewHolder, boolean bl, Class class_) throws IOException {
        // A request for exactly this class becomes null, so the superclass writes all of its own
        // fields. Any other class is passed on, and then only the superclass part is written.
        if (class_ != null && class_.equals(ApiGoPayPaymentOrder.class)) {
            class_ = null;
        }
        super.writeFields(animatedViewHolder, bl, class_);
        if (class_ != null) {
            return;
        }
        String paymentLink = this.paymentLink;
        if (paymentLink == null) {
            return;
        }
        animatedViewHolder.writeString(19, paymentLink);
    }

    @Override
    public boolean readField(ProtoReader protoReader, ExpandableViewBase expandableViewBase, int n) throws IOException {
        if (n != 19) {
            return super.readField(protoReader, expandableViewBase, n);
        }
        this.paymentLink = protoReader.readString();
        return true;
    }

    @Override
    public void writeTo(AnimatedViewHolder animatedViewHolder, boolean bl, Class class_) throws IOException {
        // A request for another class in the hierarchy is delegated whole, so the id 1360 is
        // written only when this class or no class is asked for.
        if (class_ != null && !class_.equals(ApiGoPayPaymentOrder.class)) {
            super.writeTo(animatedViewHolder, bl, class_);
            return;
        }
        animatedViewHolder.writeInt(1, 1360);
        this.writeFields(animatedViewHolder, bl, class_);
    }

    @Override
    public int getId() {
        return 1360;
    }

    @Override
    public void appendFields(TextWriter textWriter, FieldFilter fieldFilter) {
        textWriter.append("ApiGoPayPaymentOrder{");
        if (fieldFilter.isTruncated()) {
            textWriter.append("..}");
            return;
        }
        super.appendFields(textWriter, fieldFilter);
        OptionalFieldWriter.withSeparator(textWriter, ", ", textWriter, fieldFilter).appendString(19, "paymentLink", LogMasking.maskText(1, this.paymentLink));
        textWriter.append("}");
    }

    @Override
    public String toString() {
        TextWriter textWriter = new TextWriter();
        this.appendFields(textWriter, FieldFilter.DEFAULT);
        return textWriter.toString();
    }
}
