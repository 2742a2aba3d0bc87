/*
 * Carries one required ResultCode under tag 2 with type id 1131, and moves it between the tagged
 * form and text. readField turns the incoming integer into a ResultCode. write emits the type id
 * and then the code. toText and toString render the value through a FieldFilter. Because result is
 * the only field and it is required, hasRequiredFields returns false and write throws while it is
 * null.
 */
package app.api;

import proto.ProtoReadException;
import proto.ProtoReader;
import proto.RequiredFieldException;
import proto.Writable2;
import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import text.TextWriter;
import io.FieldFilter;
import io.FieldRule;
import app.logging2.LogMasking;
import format.OptionalFieldWriter;
import strings.StringUtil;
import java.io.IOException;

public final class ApiDeletePaymentAccountResponse implements Writable2 {
    public ResultCode result;

    @Override
    public final int getId() {
        return 1131;
    }

    @Override
    public final boolean hasRequiredFields() {
        return this.result != null;
    }

    @Override
    public final boolean readField(ProtoReader protoReader, ExpandableViewBase registry, int tag) throws ProtoReadException {
        // Only tag 2 is consumed; any other tag returns false and leaves result as it was.
        if (tag != 2) {
            return false;
        }
        int code = protoReader.readInt();
        ResultCode deletePaymentAccountResult = null;
        // Codes map as -1 to ERROR, 0 to OK and 1 to CARD_HAS_ACTIVE_PAYMENTS; any other code,
        // such as 7, leaves the local null, so result becomes null and hasRequiredFields then
        // reports false.
        if (code != -1) {
            if (code == 0) {
                deletePaymentAccountResult = ResultCode.OK;
            } else if (code == 1) {
                deletePaymentAccountResult = ResultCode.CARD_HAS_ACTIVE_PAYMENTS;
            }
        } else {
            deletePaymentAccountResult = ResultCode.ERROR;
        }
        this.result = deletePaymentAccountResult;
        return true;
    }

    @Override
    public final void write(AnimatedViewHolder animatedViewHolder, boolean typed, Class cls) throws IOException {
        // Accepts only a null target class or this class itself; any other class ends in the
        // RuntimeException below.
        if (cls == null || cls.equals(ApiDeletePaymentAccountResponse.class)) {
            // The type id is written before the required check, so a null result throws
            // RequiredFieldException after the header is already on the holder.
            animatedViewHolder.writeTypeId(1, 1131);
            if (cls != null && cls.equals(ApiDeletePaymentAccountResponse.class)) {
                cls = null;
            }
            if (cls == null) {
                ResultCode deletePaymentAccountResult = this.result;
                if (deletePaymentAccountResult != null) {
                    animatedViewHolder.writeInt(2, deletePaymentAccountResult.code);
                    return;
                }
                throw new RequiredFieldException("ApiDeletePaymentAccountResponse", "result");
            }
            return;
        }
        throw new RuntimeException(StringUtil.concat(String.valueOf(ApiDeletePaymentAccountResponse.class), " does not extends ", String.valueOf(cls)));
    }

    @Override
    public final void toText(TextWriter textWriter, FieldFilter fieldFilter) {
        textWriter.append("ApiDeletePaymentAccountResponse{");
        if (fieldFilter.isCollapsed()) {
            textWriter.append("..}");
            return;
        }
        // The value goes through LogMasking before the filter is consulted, and a hidden rule
        // drops the field entirely; the asterisk in the label matches the field hasRequiredFields
        // checks.
        Object value = LogMasking.value(1, this.result);
        FieldRule fieldRule = fieldFilter.forField(2);
        if (!fieldRule.isHidden()) {
            // When startField returns true, the value is replaced by the placeholder {..} rather
            // than printed.
            if (OptionalFieldWriter.startField(textWriter.buffer, "result*", textWriter, "=", fieldRule)) {
                textWriter.append("{..}");
            } else {
                textWriter.appendValue(value);
            }
        }
        textWriter.append("}");
    }

    @Override
    public final String toString() {
        TextWriter textWriter = new TextWriter();
        toText(textWriter, FieldFilter.DEFAULT);
        return textWriter.toString();
    }
}
