/*
 * Holds an order id, a driver-entered cost and an address as one message. It is read tag by tag
 * through readField, written by writeTo and rendered masked by printTo. orderId is required:
 * hasRequiredFields is false without it, and writeTo throws RequiredFieldException instead of
 * writing it. costByDriver and address are written only when set, so after a read they stay null
 * if their tags were absent.
 */
package app.api;

import app.logging2.LogMasking;
import app.model.Address2;
import app.model.Amount;
import app.model.EntityId;
import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import io.FieldFilter;
import java.io.IOException;
import fields.TextFieldWriter;
import proto.Message2;
import proto.ProtoReader;
import proto.RequiredFieldException;
import text.TextWriter;
import strings.StringUtil;

public final class DriverConfirmSummaryMessage implements Message2 {
    public EntityId orderId;
    public Amount costByDriver;
    public Address2 address;

    @Override
    public final int getId() {
        return 406;
    }

    @Override
    public final boolean hasRequiredFields() {
        return orderId != null;
    }

    @Override
    public final boolean readField(ProtoReader protoReader, ExpandableViewBase protoRegistry, int id) {
        // Tags 2 and 3 fall to default and return false, leaving the fields untouched.
        switch (id) {
            case 1:
                orderId = (EntityId) protoReader.readMessage(protoRegistry);
                return true;
            case 4:
                costByDriver = (Amount) protoReader.readMessage(protoRegistry);
                return true;
            case 5:
                address = (Address2) protoReader.readMessage(protoRegistry);
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void writeTo(AnimatedViewHolder protoWriter, boolean includeDebugFields, Class clazz) throws IOException {
        Class<?> myClass = DriverConfirmSummaryMessage.class;
        // Passing any class other than this one throws. Passing this one is treated as null, so
        // the field block always runs after this check.
        if (clazz != null && !clazz.equals(myClass))
            throw new RuntimeException(StringUtil.concat(String.valueOf(myClass), " does not extends ", String.valueOf(clazz)));

        protoWriter.writeInt(1, 406);
        if (clazz != null && clazz.equals(myClass))
            clazz = null;

        if (clazz == null) {
            // This check comes after the message number has already gone to the writer, so a
            // missing orderId leaves that number written before the exception.
            if (orderId == null)
                throw new RequiredFieldException("DriverConfirmSummaryMessage", "orderId");
            protoWriter.writeMessage(1, includeDebugFields, includeDebugFields ? EntityId.class : null, orderId);
            if (costByDriver != null) {
                protoWriter.writeMessage(4, includeDebugFields, includeDebugFields ? Amount.class : null, costByDriver);
            }
            if (address != null) {
                protoWriter.writeMessage(5, includeDebugFields, includeDebugFields ? Address2.class : null, address);
            }
        }
    }

    @Override
    public final void printTo(TextWriter textPrinter, FieldFilter fieldFilter) {
        textPrinter.append("DriverConfirmSummaryMessage{");
        if (fieldFilter.isCollapsed()) {
            textPrinter.append("..}");
            return;
        }

        TextFieldWriter textWriter = new TextFieldWriter(textPrinter, fieldFilter);
        // Only orderId goes through maskRecord; the other two fields go through hideMessage.
        textWriter.printMessage(1, "orderId*", LogMasking.maskRecord(orderId, 1));
        textWriter.printMessage(4, "costByDriver", LogMasking.hideMessage(costByDriver));
        textWriter.printMessage(5, "address", LogMasking.hideMessage(address));

        textPrinter.append("}");
    }

    @Override
    public String toString() {
        TextWriter textPrinter = new TextWriter();
        printTo(textPrinter, FieldFilter.DEFAULT);
        return textPrinter.toString();
    }
}
