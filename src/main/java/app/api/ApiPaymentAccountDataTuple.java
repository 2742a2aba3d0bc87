/*
 * Pairs a PaymentField kind with a string value and converts the pair between the tagged binary
 * form and a masked text form. readField sets dataType from tag 2 and value from tag 3; writeTo
 * writes the message id under tag 1, then both fields, throwing if either is null; print renders
 * both through LogMasking. Both fields are required, and hasRequiredFields reports the same pair
 * that writeTo checks.
 */
package app.api;

import app.logging2.LogMasking;
import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import fields.TextFieldWriter;
import io.FieldFilter;
import java.io.IOException;
import proto.Message2;
import proto.ProtoReader;
import proto.RequiredFieldException;
import text.TextWriter;
import strings.StringUtil;

public final class ApiPaymentAccountDataTuple implements Message2 {
    /**
     * Null when unset, or when the wire carried an int with no matching case.
     */
    public PaymentField dataType;

    /**
     * Kept as text whatever kind dataType names.
     */
    public String value;

    @Override
    public int getId() {
        // Written under tag 1 ahead of the fields.
        return 1107;
    }

    @Override
    public boolean hasRequiredFields() {
        return this.dataType != null &&
                this.value != null;
    }

    @Override
    public boolean readField(ProtoReader reader, ExpandableViewBase content, int tag) throws IOException {
        switch (tag) {
            case 2:
                // Wire ints 1 to 22 map one to one onto the PaymentField constants in the order
                // listed; any other int, such as 0 or 23, sets dataType to null, so
                // hasRequiredFields then fails and writeTo throws.
                switch (reader.readInt()) {
                    case 1:
                        this.dataType = PaymentField.NUMBER;
                        break;
                    case 2:
                        this.dataType = PaymentField.EXPIRE_MONTH;
                        break;
                    case 3:
                        this.dataType = PaymentField.EXPIRE_YEAR;
                        break;
                    case 4:
                        this.dataType = PaymentField.CVV;
                        break;
                    case 5:
                        this.dataType = PaymentField.POSTAL_CODE;
                        break;
                    case 6:
                        this.dataType = PaymentField.CARD_HOLDER_NAME;
                        break;
                    case 7:
                        this.dataType = PaymentField.EMAIL;
                        break;
                    case 8:
                        this.dataType = PaymentField.DNI;
                        break;
                    case 9:
                        this.dataType = PaymentField.IP_ADDRESS;
                        break;
                    case 10:
                        this.dataType = PaymentField.CARD_3DS_COMPLETE_URL;
                        break;
                    case 11:
                        this.dataType = PaymentField.CARD_3DS_CALLBACK_URL;
                        break;
                    case 12:
                        this.dataType = PaymentField.CARD_3DS_RESULT_PARAMS;
                        break;
                    case 13:
                        this.dataType = PaymentField.CARD_3DS_RESULT_BODY;
                        break;
                    case 14:
                        this.dataType = PaymentField.COUNTRY;
                        break;
                    case 15:
                        this.dataType = PaymentField.CITY;
                        break;
                    case 16:
                        this.dataType = PaymentField.STREET_ADDRESS_1;
                        break;
                    case 17:
                        this.dataType = PaymentField.SUPPORTS_3DS_PAYMENTS;
                        break;
                    case 18:
                        this.dataType = PaymentField.DNI_TYPE;
                        break;
                    case 19:
                        this.dataType = PaymentField.PHONE_NUMBER;
                        break;
                    case 20:
                        this.dataType = PaymentField.PAYER_NAME;
                        break;
                    case 21:
                        this.dataType = PaymentField.FIRST_NAME;
                        break;
                    case 22:
                        this.dataType = PaymentField.LAST_NAME;
                        break;
                    default:
                        this.dataType = null;
                        break;
                }
                break;
            case 3:
                // A repeated tag 3 overwrites the previous value.
                this.value = reader.readString();
                break;
            default:
                // Tags other than 2 and 3 return false without touching either field.
                return false;
        }
        return true;
    }

    @Override
    public void writeTo(AnimatedViewHolder writer, boolean writeId, Class filter) throws IOException {
        Class<?> effectiveFilter = null;
        // Rejects any filter other than this class before writing, so nothing partial is emitted
        // on a mismatch.
        if (filter != null && !filter.equals(ApiPaymentAccountDataTuple.class))
            throw new RuntimeException(StringUtil.concat(String.valueOf(ApiPaymentAccountDataTuple.class), " does not extends ", String.valueOf(filter)));
        writer.writeInt(1, getId());
        // After the check above only null or this class remain, and both leave effectiveFilter
        // null, so the fields are always written.
        if (filter == null || !filter.equals(ApiPaymentAccountDataTuple.class))
            effectiveFilter = filter;
        if (effectiveFilter == null) {
            // A null dataType throws after the id is in the writer; a null value throws after tags
            // 1 and 2 are.
            if (this.dataType == null)
                throw new RequiredFieldException("ApiPaymentAccountDataTuple", "dataType");
            writer.writeEnum(2, this.dataType.value);
            if (this.value == null)
                throw new RequiredFieldException("ApiPaymentAccountDataTuple", "value");
            writer.writeString(3, this.value);
        }
    }

    @Override
    public void print(TextWriter out, FieldFilter filter) {
        out.append("ApiPaymentAccountDataTuple{");
        // A truncated filter prints only the class name and {..}.
        if (filter.isTruncated()) {
            out.append("..}");
            return;
        }
        TextFieldWriter fields = new TextFieldWriter(out, filter);
        // Both labels carry *, the marker for required fields; each value passes through
        // LogMasking before it reaches the field writer.
        fields.printValue("dataType*", 2, LogMasking.maskValue(1, this.dataType));
        fields.printString(3, "value*", LogMasking.maskText(2, this.value));
        out.append("}");
    }

    @Override
    public String toString() {
        TextWriter out = new TextWriter();
        // Renders with FieldFilter.DEFAULT, so toString shows the same masked values print does.
        print(out, FieldFilter.DEFAULT);
        return out.toString();
    }
}
