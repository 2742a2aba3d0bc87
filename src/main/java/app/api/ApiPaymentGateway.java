/*
 * Holds a payment gateway record, meaning its id, its payment type and an optional Apple Pay
 * merchant id and Stripe publishable key, and moves it to and from a field-numbered wire form.
 * readField is called once per incoming field number and returns false for numbers it does not
 * own, so the caller can skip them. writeTo sends the type id 1186 in field 1 and then fields 2,
 * 6, 7 and 8. isInitialized and writeTo both treat the id and the payment type as required, while
 * appendFields and toString build a masked text form.
 */
package app.api;

import app.logging2.LogMasking;
import app.model.EntityId;
import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import proto.Message2;
import proto.ProtoReader;
import proto.RequiredFieldException;
import io.FieldFilter;
import java.io.IOException;
import strings.StringUtil;
import fields.TextFieldWriter;
import text.TextWriter;

public final class ApiPaymentGateway implements Message2 {
    public EntityId paymentGatewayId;
    public PaymentType paymentType;
    /**
     * Optional: it stays null when field 7 never arrives, and writeTo then leaves field 7 out.
     */
    public String applePayMerchantId;
    public String stripePublishableKey;

    @Override
    public final int getId() { return 1186; }

    @Override
    public final boolean isInitialized() {
        // Only the two fields that writeTo rejects when null are checked here, so a record with
        // neither payment string still counts as initialized.
        return paymentGatewayId != null && paymentType != null;
    }

    @Override
    public final boolean readField(ProtoReader source, ExpandableViewBase typeRegistry, int fieldNumber) throws IOException {
        switch (fieldNumber) {
            case 2:
                this.paymentGatewayId = (EntityId) source.readMessage(typeRegistry);
                break;
            case 6:
                // The integer goes through PaymentType.fromCode, and writeTo sends
                // paymentType.code back, so both mappings must agree for a value to survive a
                // round trip.
                this.paymentType = PaymentType.fromCode(source.readInt());
                break;
            case 7:
                this.applePayMerchantId = source.readString();
                break;
            case 8:
                this.stripePublishableKey = source.readString();
                break;
            default:
                // False hands the number back to the caller, and 1 is among these, since the type
                // id that writeTo puts there is not read back here.
                return false;
        }
        return true;
    }

    @Override
    public final void writeTo(AnimatedViewHolder target, boolean binary, Class as) throws IOException {
        // The class is final, so the only accepted targets are null and this exact class; any
        // other class throws, which means as is always null once the field block below is reached.
        if (as == null || as.equals((Class) ApiPaymentGateway.class)) {
            as = null;
        } else {
            throw new RuntimeException(StringUtil.concat(String.valueOf(ApiPaymentGateway.class), " does not extends ", String.valueOf(as)));
        }
        // field 1 carries the message type id
        target.writeInt(1, 1186);
        if (as == null) {
            EntityId entityId = this.paymentGatewayId;
            if (entityId == null) {
                throw new RequiredFieldException("ApiPaymentGateway", "paymentGatewayId");
            }
            // In binary mode the EntityId class goes along with the nested message; in text mode
            // null is passed instead.
            target.writeMessage(2, binary, binary ? EntityId.class : null, entityId);
            if (this.paymentType == null) {
                throw new RequiredFieldException("ApiPaymentGateway", "paymentType");
            }
            target.writeEnum(6, this.paymentType.code);
            if (this.applePayMerchantId != null) {
                target.writeString(7, this.applePayMerchantId);
            }
            if (this.stripePublishableKey != null) {
                target.writeString(8, this.stripePublishableKey);
            }
        }
    }

    @Override
    public final void appendFields(TextWriter sb, FieldFilter fields) {
        sb.append("ApiPaymentGateway{");
        if (fields.isTruncated()) {
            sb.append("..}");
            return;
        }
        TextFieldWriter text = new TextFieldWriter(sb, fields);
        // An asterisk marks a required field in the text, and every value passes through
        // LogMasking before it is appended.
        text.appendField(2, "paymentGatewayId*", LogMasking.maskRecord(this.paymentGatewayId, 1));
        text.appendEnumField("paymentType*", 6, LogMasking.maskValue(1, this.paymentType));
        text.appendTextField(7, "applePayMerchantId", LogMasking.maskText(1, this.applePayMerchantId));
        text.appendTextField(8, "stripePublishableKey", LogMasking.maskText(1, this.stripePublishableKey));
        sb.append("}");
    }

    @Override
    public final String toString() {
        TextWriter sb = new TextWriter();
        // Uses the default filter, so toString gives the same masked text that appendFields
        // builds.
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
