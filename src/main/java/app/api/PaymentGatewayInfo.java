/*
 * Carries a payment gateway id and a payment method, both required, plus an optional account id,
 * and converts them between ProtoReader input, AnimatedViewHolder output and masked text.
 * mergeFrom sets one field per tag and maps enum numbers to PaymentMethodType case by case.
 * writeTo emits the type marker, then the optional account id under field 3, then the two required
 * fields, and throws if either is missing.
 */
package app.api;

import app.logging2.LogMasking;
import app.model.EntityId;
import app.ui.ExpandableViewBase;
import strings.StringUtil;
import encoding.AnimatedViewHolder;
import proto.Message2;
import proto.ProtoReadException;
import proto.ProtoReader;
import proto.RequiredFieldException;
import io.FieldFilter;
import java.io.IOException;
import fields.TextFieldWriter;
import text.TextWriter;

public final class PaymentGatewayInfo implements Message2 {
    public EntityId paymentGatewayId;

    public PaymentMethodType paymentType;

    public EntityId accountId;

    @Override
    public final int getId() {
        return 1724;
    }

    @Override
    public final boolean isInitialized() {
        // Both paymentGatewayId and paymentType must be set; these are the two starred labels in
        // the text form.
        return this.paymentGatewayId != null && this.paymentType != null;
    }

    @Override
    public final boolean mergeFrom(ProtoReader input, ExpandableViewBase construct, int tag) throws ProtoReadException {
        PaymentMethodType paymentMethodType = null;
        if (tag != 1) {
            if (tag == 3) {
                this.accountId = (EntityId) input.readMessage(construct);
                return true;
            }
            if (tag != 2) {
                return false;
            }
            // Unknown codes leave the payment type unset
            switch (input.readEnum()) {
                // Only codes 1, 2 and 6 are mapped; for example, 6 gives BY_STRIPE_APPLE_PAY.
                case 1:
                    paymentMethodType = PaymentMethodType.BY_CARD;
                    break;
                case 2:
                    paymentMethodType = PaymentMethodType.BY_NATIVE_APPLE_PAY;
                    break;
                case 6:
                    paymentMethodType = PaymentMethodType.BY_STRIPE_APPLE_PAY;
                    break;
            }
            // Assigned even when no case matched, so a second tag 2 with an unlisted code such as
            // 3 replaces an earlier BY_CARD with null.
            this.paymentType = paymentMethodType;
        } else {
            this.paymentGatewayId = (EntityId) input.readMessage(construct);
        }
        return true;
    }

    @Override
    public final void writeTo(AnimatedViewHolder out, boolean toString, Class messageClass) throws IOException {
        if (messageClass == null || messageClass.equals(PaymentGatewayInfo.class)) {
            out.writeType(1, 1724);
            if (messageClass != null && messageClass.equals(PaymentGatewayInfo.class)) {
                messageClass = null;
            }
            if (messageClass != null) {
                return;
            }
            // The optional account id goes out before the required fields are checked, so it and
            // the type marker are already written when a required field is missing.
            if (this.accountId != null) {
                out.writeMessage(3, toString, toString ? EntityId.class : null, this.accountId);
            }
            EntityId entityId = this.paymentGatewayId;
            if (entityId != null) {
                // messageClass is null here and is reused as the nested class hint, set only when
                // toString is true.
                if (toString) {
                    messageClass = EntityId.class;
                }
                out.writeMessage(1, toString, messageClass, entityId);
                PaymentMethodType paymentMethodType = this.paymentType;
                if (paymentMethodType != null) {
                    // The enum is written by its code field.
                    out.writeEnum(2, paymentMethodType.code);
                    return;
                }
                // paymentType is checked only after paymentGatewayId has been written.
                throw new RequiredFieldException("PaymentGatewayInfo", "paymentType");
            }
            throw new RequiredFieldException("PaymentGatewayInfo", "paymentGatewayId");
        }
        throw new RuntimeException(StringUtil.join(String.valueOf(PaymentGatewayInfo.class), " does not extends ", String.valueOf(messageClass)));
    }

    @Override
    public final void appendFieldsTo(TextWriter result, FieldFilter filter) {
        result.write("PaymentGatewayInfo{");
        if (filter.isEmpty()) {
            result.write("..}");
            return;
        }
        TextFieldWriter fieldWriter = new TextFieldWriter(result, filter);
        fieldWriter.writeObjectField(1, "paymentGatewayId*", LogMasking.maskRecord(this.paymentGatewayId, 1));
        fieldWriter.writeNamedObjectField("paymentType*", 2, LogMasking.maskValue(1, this.paymentType));
        // accountId has no star because neither isInitialized nor writeTo requires it.
        fieldWriter.writeObjectField(3, "accountId", LogMasking.maskRecord(this.accountId, 1));
        result.write("}");
    }

    @Override
    public final String toString() {
        TextWriter result = new TextWriter();
        appendFieldsTo(result, FieldFilter.ALL);
        return result.toString();
    }
}
