/*
 * Response message, type id 333, holding a single required string, customerInfoSignedQuery, on tag
 * 2. mergeField reads the string, isInitialized and writeTo both insist it is present, and
 * appendFields prints it masked through LogMasking.
 */
package app.api;

import app.logging2.LogMasking;
import proto.Message2;
import proto.ProtoReader;
import proto.RequiredFieldException;
import text.TextWriter;
import fields.TextFieldWriter;
import app.ui.ExpandableViewBase;
import strings.StringUtil;
import encoding.AnimatedViewHolder;
import io.FieldFilter;
import java.io.IOException;

public final class CustomerInfoSignedQueryResponse implements Message2 {
    public String customerInfoSignedQuery;

    @Override
    public int getId() {
        return 333;
    }

    @Override
    public boolean isInitialized() {
        return this.customerInfoSignedQuery != null;
    }

    @Override
    public boolean mergeField(ProtoReader ins, ExpandableViewBase creator, int fieldNum) throws IOException {
        // Only tag 2 belongs to this message; returning false for any other tag reports that this
        // method did not consume it.
        if (fieldNum != 2) {
            return false;
        }
        this.customerInfoSignedQuery = ins.readString();
        return true;
    }

    @Override
    public void writeTo(AnimatedViewHolder out, boolean createInstances, Class baseClass) throws IOException {
        // After this check baseClass is either null or this class, and the next lines clear the
        // latter case to null. As a result, the string is always either written or the exception
        // is thrown.
        if (baseClass != null && !baseClass.equals(CustomerInfoSignedQueryResponse.class)) {
            throw new RuntimeException(StringUtil.concat(String.valueOf(CustomerInfoSignedQueryResponse.class), " does not extends ", String.valueOf(baseClass)));
        }
        out.writeUInt32(1, 333);
        if (baseClass != null && baseClass.equals(CustomerInfoSignedQueryResponse.class)) {
            baseClass = null;
        }
        if (baseClass == null) {
            // A null string throws only after the type id has already been written as field 1.
            if (this.customerInfoSignedQuery != null) {
                out.writeString(2, this.customerInfoSignedQuery);
                return;
            }
            throw new RequiredFieldException("CustomerInfoSignedQueryResponse", "customerInfoSignedQuery");
        }
    }

    @Override
    public void appendFields(TextWriter textWriter, FieldFilter fieldFilter) {
        textWriter.append("CustomerInfoSignedQueryResponse{");
        if (fieldFilter.isTruncated()) {
            textWriter.append("..}");
            return;
        }
        // The asterisk marks the single required field.
        new TextFieldWriter(textWriter, fieldFilter).appendString(2, "customerInfoSignedQuery*", LogMasking.maskText(1, this.customerInfoSignedQuery));
        textWriter.append("}");
    }

    public String toString() {
        TextWriter textWriter = new TextWriter();
        appendFields(textWriter, FieldFilter.DEFAULT);
        return textWriter.toString();
    }
}
