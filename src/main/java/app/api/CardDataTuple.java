/*
 * Pairs one kind of payment field, such as a card number or a postal code, with its string value,
 * and reads and writes that pair in a field-numbered wire form under type id 288. readField turns
 * the integer in field 2 into a PaymentField through an explicit switch and stores field 3 as the
 * value. writeTo requires both fields and throws RequiredFieldException when either is null.
 * appendFields passes both through LogMasking before appending them, and toString reuses it.
 */
package app.api;

import app.ui.ExpandableViewBase;
import app.logging2.LogMasking;
import encoding.AnimatedViewHolder;
import proto.Message2;
import proto.ProtoReader;
import proto.RequiredFieldException;
import io.FieldFilter;
import java.io.IOException;
import strings.StringUtil;
import fields.TextFieldWriter;
import text.TextWriter;

public final class CardDataTuple implements Message2 {
    public PaymentField dataType;
    public String value;

    @Override
    public final int getId() { return 288; }

    @Override
    public final boolean isInitialized() {
        // Both fields are required. A tuple whose field 2 held a code outside 1–22 has a null
        // dataType, so it reports false here even if its value arrived.
        return this.dataType != null && this.value != null;
    }

    @Override
    public final boolean readField(ProtoReader source, ExpandableViewBase registry, int fieldNumber) throws IOException {
        switch (fieldNumber) {
            case 2:
                // Wire codes 1–22 are mapped by hand here, while writeTo sends dataType.code. The
                // two must stay in step. A PaymentField constant with no case here decodes as
                // null.
                switch (source.readInt()) {
                    // For example, a wire integer of 4 sets CVV and 19 sets PHONE_NUMBER.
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
                    // An unknown code clears dataType instead of keeping an earlier one. If field
                    // 2 appears twice, the last occurrence decides the result, and an unknown last
                    // code leaves the tuple uninitialized.
                    default:
                        this.dataType = null;
                        break;
                }
                break;
            case 3:
                // The string is stored as read, and nothing checks that its content fits dataType.
                this.value = source.readString();
                break;
            default:
                // Numbers other than 2 and 3 go back to the caller, including 1, where writeTo
                // puts the type id.
                return false;
        }
        return true;
    }

    @Override
    public final void writeTo(AnimatedViewHolder target, boolean binary, Class as) throws IOException {
        // Only null or CardDataTuple.class is accepted; any other class throws before anything is
        // written to target.
        if (as == null || as.equals(CardDataTuple.class)) {
            as = null;
        } else {
            throw new RuntimeException(StringUtil.concat(String.valueOf(CardDataTuple.class), " does not extends ", String.valueOf(as)));
        }
        target.writeInt(1, 288);
        if (as == null) {
            if (this.dataType == null) {
                throw new RequiredFieldException("CardDataTuple", "dataType");
            }
            // The integer sent is the constant's value field, and that integer is what the switch
            // in readField sees when the tuple is read back.
            target.writeEnum(2, this.dataType.value);
            // This check runs after dataType has been written, so a missing value throws with
            // fields 1 and 2 already sent to target.
            if (this.value == null) {
                throw new RequiredFieldException("CardDataTuple", "value");
            }
            target.writeString(3, this.value);
        }
    }

    @Override
    public final void appendFields(TextWriter sb, FieldFilter fields) {
        sb.append("CardDataTuple{");
        // A truncated filter reduces the output to the class name followed by "..}", with no field
        // content.
        if (fields.isTruncated()) {
            sb.append("..}");
            return;
        }
        TextFieldWriter text = new TextFieldWriter(sb, fields);
        // Both names carry an asterisk because both fields are required, and both values pass
        // through LogMasking before they are appended.
        text.appendEnumField("dataType*", 2, LogMasking.maskValue(1, this.dataType));
        text.appendTextField(3, "value*", LogMasking.maskText(1, this.value));
        sb.append("}");
    }

    @Override
    public final String toString() {
        TextWriter sb = new TextWriter();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
