/*
 * Carries the fields of a card-adding request and moves them between the proto reader, the proto
 * writer and a masked text form. readField fills one field per tag as a reader hands tags in.
 * writeTo emits the message's number and then each set field, and printTo renders a masked view
 * that toString reuses with the default filter. paymentGatewayId is the only field
 * hasRequiredFields checks, and writeTo throws RequiredFieldException without it.
 */
package app.api;

import app.logging2.LogMasking;
import app.model.EntityId;
import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import io.FieldFilter;
import java.io.IOException;
import java.util.ArrayList;
import fields.TextFieldWriter;
import proto.Message2;
import proto.ProtoReader;
import proto.RequiredFieldException;
import text.TextWriter;
import strings.StringUtil;

public final class AddCardRequest implements Message2 {
    public EntityId paymentGatewayId;
    public ArrayList data;
    public EntityId merchantId;
    public String encryptionKey;

    @Override
    public final int getId() {
        // This is the same number writeTo sends first through writeInt, so the two must change
        // together.
        return 287;
    }

    @Override
    public final boolean hasRequiredFields() {
        return paymentGatewayId != null;
    }

    @Override
    public final boolean readField(ProtoReader protoReader, ExpandableViewBase protoRegistry, int id) throws IOException {
        switch (id) {
            default:
                // An unhandled tag reads nothing from protoReader and leaves every field as it
                // was.
                return false;
            case 7:
                paymentGatewayId = (EntityId) protoReader.readMessage(protoRegistry);
                return true;
            case 11:
                // The list is created on the first tag 11, so a message without any tag 11 leaves
                // data null. Each further tag 11 appends, keeping the order in which the items
                // arrived.
                if (data == null)
                    data = new ArrayList();
                data.add((CardDataTuple) protoReader.readMessage(protoRegistry));
                return true;
            case 12:
                merchantId = (EntityId) protoReader.readMessage(protoRegistry);
                return true;
            case 13:
                encryptionKey = protoReader.readString();
                return true;
        }
    }

    @Override
    public final void writeTo(AnimatedViewHolder protoWriter, boolean includeDebugFields, Class clazz) throws IOException {
        Class<?> myClass = AddCardRequest.class;
        // clazz may only be null or this class, and anything else throws. A match is reset to null
        // below, so the field block always runs once this check passes.
        if (clazz != null && !clazz.equals(myClass))
            throw new RuntimeException(StringUtil.concat(String.valueOf(myClass), " does not extends ", String.valueOf(clazz)));

        protoWriter.writeInt(1, 287);
        if (clazz != null && clazz.equals(myClass))
            clazz = null;

        if (clazz == null) {
            if (paymentGatewayId == null)
                throw new RequiredFieldException("AddCardRequest", "paymentGatewayId");
            protoWriter.writeMessage(7, includeDebugFields, includeDebugFields ? EntityId.class : null, paymentGatewayId);
            // A null list and an empty list both write nothing for tag 11.
            if (data != null) {
                for (CardDataTuple datum : (ArrayList<CardDataTuple>) data) {
                    protoWriter.writeMessage(11, includeDebugFields, includeDebugFields ? CardDataTuple.class : null, datum);
                }
            }
            if (merchantId != null) {
                protoWriter.writeMessage(12, includeDebugFields, includeDebugFields ? EntityId.class : null, merchantId);
            }
            if (encryptionKey != null) {
                protoWriter.writeString(13, encryptionKey);
            }
        }
    }

    @Override
    public final void printTo(TextWriter textPrinter, FieldFilter fieldFilter) {
        textPrinter.append("AddCardRequest{");
        if (fieldFilter.isCollapsed()) {
            textPrinter.append("..}");
            return;
        }

        TextFieldWriter textWriter = new TextFieldWriter(textPrinter, fieldFilter);
        // The asterisk marks the one field hasRequiredFields checks.
        textWriter.printMessage(7, "paymentGatewayId*", LogMasking.maskRecord(paymentGatewayId, 1));
        textWriter.printList("data", LogMasking.hideMessageList(data), 11);
        textWriter.printMessage(12, "merchantId", LogMasking.maskRecord(merchantId, 1));
        textWriter.printString(13, "encryptionKey", LogMasking.maskText(3, encryptionKey));

        textPrinter.append("}");
    }

    @Override
    public String toString() {
        TextWriter textPrinter = new TextWriter();
        printTo(textPrinter, FieldFilter.DEFAULT);
        return textPrinter.toString();
    }
}
