/*
 * Refers to a linked order and records whether that link is completed, as a message read tag by
 * tag, written by writeTo and printed masked. linkedOrderId is required, and completed is optional
 * and travels only when true.
 */
package app.api;

import app.logging2.LogMasking;
import app.model.EntityId;
import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import format.OptionalFieldWriter;
import io.FieldFilter;
import java.io.IOException;
import fields.TextFieldWriter;
import proto.Message2;
import proto.ProtoReadException;
import proto.ProtoReader;
import proto.RequiredFieldException;
import text.TextWriter;
import strings.StringUtil;

public final class LinkedOrder implements Message2 {
    public EntityId linkedOrderId;
    public boolean completed;

    /** The linked order's id (linkedOrderId), under the trip screen's name for it. */
    public EntityId getOrderId() {
        return linkedOrderId;
    }

    @Override
    public final int getId() {
        return 1221;
    }

    @Override
    public final boolean hasRequiredFields() {
        // This is false without linkedOrderId, the same case in which writeTo throws
        // RequiredFieldException.
        return linkedOrderId != null;
    }

    @Override
    public final boolean readField(ProtoReader protoReader, ExpandableViewBase protoRegistry, int id) throws ProtoReadException {
        // Fields start at tag 2, so tag 1 and every tag past 3 return false without reading.
        switch (id) {
            case 2:
                linkedOrderId = (EntityId) protoReader.readMessage(protoRegistry);
                return true;
            case 3:
                completed = protoReader.readBoolean();
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void writeTo(AnimatedViewHolder protoWriter, boolean includeDebugFields, Class clazz) throws IOException {
        Class<?> myClass = LinkedOrder.class;
        // Any class other than this one throws. This one is reset to null below, so the field
        // block always runs.
        if (clazz != null && !clazz.equals(myClass))
            throw new RuntimeException(StringUtil.concat(String.valueOf(myClass), " does not extends ", String.valueOf(clazz)));

        protoWriter.writeInt(1, 1221);
        if (clazz != null && clazz.equals(myClass))
            clazz = null;

        if (clazz == null) {
            if (linkedOrderId == null)
                throw new RequiredFieldException("LinkedOrder", "linkedOrderId");
            protoWriter.writeMessage(2, includeDebugFields, includeDebugFields ? EntityId.class : null, linkedOrderId);
            // false is never written, so a reader that meets no tag 3 keeps completed at false.
            if (completed) {
                protoWriter.writeBoolean(3, completed);
            }
        }
    }

    @Override
    public final void printTo(TextWriter textPrinter, FieldFilter fieldFilter) {
        textPrinter.append("LinkedOrder{");
        if (fieldFilter.isCollapsed()) {
            textPrinter.append("..}");
            return;
        }

        TextFieldWriter textWriter = new TextFieldWriter(textPrinter, fieldFilter);
        textWriter.printMessage(2, "linkedOrderId*", LogMasking.maskRecord(linkedOrderId, 1));
        // Prints completed through OptionalFieldWriter with its tag and field name, as the other
        // boolean flags in these messages are printed.
        OptionalFieldWriter.printBoolean(completed, 1, textWriter, 3, "completed");

        textPrinter.append("}");
    }

    @Override
    public String toString() {
        // Uses a new writer per call with the default filter, so toString gives the masked view.
        TextWriter textPrinter = new TextWriter();
        printTo(textPrinter, FieldFilter.DEFAULT);
        return textPrinter.toString();
    }
}
