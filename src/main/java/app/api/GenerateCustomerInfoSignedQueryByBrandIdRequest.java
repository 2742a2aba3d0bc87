/*
 * Wraps a single required brand id as a request message. It reads that id from tag 1, writes it
 * after the message number, and prints it masked by hand rather than through TextFieldWriter.
 */
package app.api;

import app.logging2.LogMasking;
import app.model.EntityId;
import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import format.OptionalFieldWriter;
import io.FieldFilter;
import io.FieldPresence;
import java.io.IOException;
import proto.Message2;
import proto.ProtoReader;
import proto.RequiredFieldException;
import text.TextWriter;
import strings.StringUtil;

public final class GenerateCustomerInfoSignedQueryByBrandIdRequest implements Message2 {
    public EntityId brandId;

    @Override
    public final int getId() {
        return 2637;
    }

    @Override
    public final boolean hasRequiredFields() {
        // writeTo throws RequiredFieldException without brandId, so this check tells whether a
        // write can succeed.
        return brandId != null;
    }

    @Override
    public final boolean readField(ProtoReader protoReader, ExpandableViewBase protoRegistry, int id) {
        switch (id) {
            case 1:
                brandId = (EntityId) protoReader.readMessage(protoRegistry);
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void writeTo(AnimatedViewHolder protoWriter, boolean includeDebugFields, Class clazz) throws IOException {
        Class<?> myClass = GenerateCustomerInfoSignedQueryByBrandIdRequest.class;
        if (clazz != null && !clazz.equals(myClass))
            throw new RuntimeException(StringUtil.concat(String.valueOf(myClass), " does not extends ", String.valueOf(clazz)));

        protoWriter.writeInt(1, 2637);
        if (clazz != null && clazz.equals(myClass))
            clazz = null;

        if (clazz == null) {
            if (brandId == null)
                throw new RequiredFieldException("GenerateCustomerInfoSignedQueryByBrandIdRequest", "brandId");
            protoWriter.writeMessage(1, includeDebugFields, includeDebugFields ? EntityId.class : null, brandId);
        }
    }

    @Override
    public final void printTo(TextWriter textPrinter, FieldFilter fieldFilter) {
        textPrinter.append("GenerateCustomerInfoSignedQueryByBrandIdRequest{");
        if (fieldFilter.isCollapsed()) {
            textPrinter.append("..}");
            return;
        }

        Message2 maskedBrandId = LogMasking.maskRecord(brandId, 1);
        FieldPresence presence = fieldFilter.forField(1);
        // The field is skipped when the filter excludes tag 1, and a null masked value prints only
        // if the filter asks to show nulls. For example, with brandId null and showsNull false,
        // nothing appears between the braces.
        if (!presence.isExcluded() && (maskedBrandId != null || presence.showsNull())) {
            // The asterisk marks the required field, matching the names the other messages give
            // their required fields.
            textPrinter.builder.append("brandId*");
            textPrinter.append("=");
            if (maskedBrandId == null) {
                textPrinter.append("null");
            } else if (presence.isCollapsed()) {
                textPrinter.append("{..}");
            } else {
                OptionalFieldWriter.printMessage(maskedBrandId, presence, textPrinter);
            }
        }

        textPrinter.append("}");
    }

    @Override
    public String toString() {
        // Goes through printTo with the default filter, so the brand id shows only in masked form.
        TextWriter textPrinter = new TextWriter();
        printTo(textPrinter, FieldFilter.DEFAULT);
        return textPrinter.toString();
    }
}
