/*
 * Carries an optional error code as message 1738 and always reports itself initialized. readField
 * accepts only field 1, and writeTo emits the id and, when error is set, the single enum value.
 */
package app.api;

import encoding.AnimatedViewHolder;
import io.FieldFilter;
import io.FieldSelection;
import java.io.IOException;
import app.logging2.LogMasking;
import proto.Message2;
import proto.ProtoReadException;
import proto.ProtoReader;
import strings.StringUtil;
import text.TextWriter;
import app.ui.ExpandableViewBase;
import format.OptionalFieldWriter;

public final class ApiPaymentChangeResponse implements Message2 {
    public GeneralErrorCode error;

    @Override
    public final int getId() {
        return 1738;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final boolean readField(ProtoReader reader, ExpandableViewBase registry, int fieldNumber) throws ProtoReadException {
        if (fieldNumber != 1) {
            return false;
        }
        // Code 0 decodes to GENERAL_ERROR; every other code leaves error null.
        this.error = reader.readInt() != 0 ? null : GeneralErrorCode.GENERAL_ERROR;
        return true;
    }

    @Override
    public final void writeTo(AnimatedViewHolder output, boolean includeType, Class cls) throws IOException {
        if (cls == null || cls.equals(ApiPaymentChangeResponse.class)) {
            Class c = null;
            output.writeInt(1, 1738);
            if (cls == null || !cls.equals(ApiPaymentChangeResponse.class)) {
                c = cls;
            }
            // GENERAL_ERROR is the only value and is written as code 0
            if (c == null && this.error != null) {
                output.writeEnum(1, 0);
            }
            return;
        }
        throw new RuntimeException(StringUtil.concat(String.valueOf(ApiPaymentChangeResponse.class), " does not extends ", String.valueOf(cls)));
    }

    /**
     * The single field is printed by hand rather than through TextFieldWriter. When appendName
     * returns true the value is replaced by {..}; otherwise the masked error is appended.
     */
    @Override
    public final void appendFields(TextWriter b, FieldFilter filter) {
        b.append("ApiPaymentChangeResponse{");
        if (filter.isExhausted()) {
            b.append("..}");
            return;
        }
        Object value = LogMasking.maskValue(1, this.error);
        FieldSelection f = filter.forField(1);
        // A field excluded by the filter is left out entirely, name included.
        if (!f.isExcluded()) {
            if (OptionalFieldWriter.appendName(b.buffer, "error", b, "=", f)) {
                b.append("{..}");
            } else {
                b.appendValue(value);
            }
        }
        b.append("}");
    }

    @Override
    public final String toString() {
        TextWriter b = new TextWriter();
        appendFields(b, FieldFilter.NONE);
        return b.toString();
    }
}
