/*
 * Extends a payment order with two optional strings, a QR code image and its data, and adds them
 * to the parent's binary encoding, field-by-field decoding and masked text form. serialize either
 * hands off to the parent when asked to write as some other class, or writes the type id as field
 * 1 and then calls writeFields. writeFields writes the parent's fields before fields 17 and 18.
 * readField claims 17 and 18 and passes every other field number to the parent.
 */
package app.api;

import encoding.AnimatedViewHolder;
import fields.TextFieldWriter;
import format.OptionalFieldWriter;
import io.FieldFilter;
import java.io.IOException;
import app.logging2.LogMasking;
import proto.ProtoReader;
import text.TextWriter;
import app.ui.ExpandableViewBase;

public final class ApiPixPaymentOrder extends ApiPaymentOrder {

    public String qrCodeData;
    public String qrCodeImage;

    @Override
    public void writeFields(AnimatedViewHolder protoWriter, boolean isRoot, Class exclude) throws IOException {
        // Targeting this class itself means "write everything"
        if (exclude != null && exclude.equals(ApiPixPaymentOrder.class)) {
            exclude = null;
        }
        super.writeFields(protoWriter, isRoot, exclude);
        // A non-null exclude at this point names some other class whose layout was requested, so
        // the two QR fields are left out and only what the parent chose to write remains.
        if (exclude == null) {
            if (qrCodeImage != null) {
                protoWriter.writeString(17, qrCodeImage);
            }
            if (qrCodeData != null) {
                protoWriter.writeString(18, qrCodeData);
            }
        }
    }

    @Override
    public int getId() {
        return 1184;
    }

    @Override
    public boolean readField(ProtoReader protoReader, ExpandableViewBase context, int fieldNumber) throws IOException {
        switch (fieldNumber) {
            case 17:
                qrCodeImage = protoReader.readString();
                return true;
            case 18:
                qrCodeData = protoReader.readString();
                return true;
            default:
                return super.readField(protoReader, context, fieldNumber);
        }
    }

    @Override
    public void serialize(AnimatedViewHolder protoWriter, boolean isRoot, Class exclude) throws IOException {
        // Any class other than this one is passed up unchanged, so the parent decides whether it
        // can write that narrower form.
        if (exclude != null && !exclude.equals(ApiPixPaymentOrder.class)) {
            super.serialize(protoWriter, isRoot, exclude);
        } else {
            protoWriter.writeInt(1, getId());
            writeFields(protoWriter, isRoot, exclude);
        }
    }

    @Override
    public void appendTo(TextWriter output, FieldFilter fieldPolicy) {
        output.append("ApiPixPaymentOrder{");
        // With a collapsed filter the output is just ApiPixPaymentOrder{..}, and neither the
        // parent's fields nor this class's fields are visited.
        if (fieldPolicy.isCollapsed()) {
            output.append("..}");
            return;
        }
        super.appendTo(output, fieldPolicy);
        TextFieldWriter builder = OptionalFieldWriter.startFields(output, ", ", output, fieldPolicy);
        builder.appendString(17, "qrCodeImage", LogMasking.maskString(1, qrCodeImage));
        builder.appendString(18, "qrCodeData", LogMasking.maskString(1, qrCodeData));
        output.append("}");
    }

    @Override
    public String toString() {
        TextWriter output = new TextWriter();
        appendTo(output, FieldFilter.DEFAULT);
        return output.toString();
    }
}
