/*
 * Carries a payment for an order as message type 249. orderId, method and obsoleteMoney are
 * required, while paymentAccountId, cardCvv and paymentRequestData are optional. mergeField reads
 * tags 1 to 6 into these fields. writeTo checks the three required fields in tag order and throws
 * RequiredFieldException at the first one that is missing. appendFields prints every field through
 * LogMasking.
 */
package app.api;

import app.logging2.LogMasking;
import app.model.Amount;
import app.model.EntityId;
import app.ui.ExpandableViewBase;
import io.FieldFilter;
import java.io.IOException;
import fields.TextFieldWriter;
import proto.Message2;
import proto.ProtoReader;
import proto.RequiredFieldException;
import text.TextWriter;
import util.Strings;
import wire.ProtoWriter;

public final class PaymentRequest implements Message2 {
    public String cardCvv;
    public EntityId orderId;
    public Amount obsoleteMoney;
    public byte[] paymentRequestData;
    public PaymentType method;
    public EntityId paymentAccountId;
    
    @Override
    public final int getId() { return 249; }
    
    /**
     * Returns true only when all three required fields are set, the same three that writeTo
     * refuses to skip.
     */
    @Override
    public final boolean isInitialized() { return orderId != null && method != null && obsoleteMoney != null; }
    
    @Override
    public final boolean mergeField(ProtoReader in, ExpandableViewBase registry, int field) throws IOException {
        switch (field) {
        case 1:
            orderId = (EntityId) in.readMessage(registry);
            break;
        case 2:
            // Keeps whatever PaymentType.fromCode returns. If that is null, isInitialized turns
            // false and writeTo throws for method.
            method = PaymentType.fromCode(in.readInt());
            break;
        case 3:
            obsoleteMoney = (Amount) in.readMessage(registry);
            break;
        case 4:
            paymentAccountId = (EntityId) in.readMessage(registry);
            break;
        case 5:
            cardCvv = in.readString();
            break;
        case 6:
            paymentRequestData = in.readBytes();
            break;
        default:
            return false;
        }
        return true;
    }
    
    @Override
    public final void writeTo(ProtoWriter out, boolean nullColl, Class msgType) throws IOException {
        if (msgType != null) {
            if (!msgType.equals(PaymentRequest.class)) {
                throw new RuntimeException(Strings.concat(String.valueOf(PaymentRequest.class), " does not extends ", String.valueOf(msgType)));
            }
        }
        out.writeInt(1, 249);
        if (msgType != null && msgType.equals(PaymentRequest.class)) {
            msgType = null;
        }
        if (msgType == null) {
            // Each required field is checked just before it is written. For example, a missing
            // obsoleteMoney is reported only after tags 1 and 2 are already in the output.
            if (this.orderId == null) throw new RequiredFieldException("PaymentRequest", "orderId");
            out.writeMessage(1, nullColl, nullColl ? EntityId.class : null, orderId);
            if (method == null) throw new RequiredFieldException("PaymentRequest", "method");
            out.writeEnum(2, method.code);
            if (obsoleteMoney == null) throw new RequiredFieldException("PaymentRequest", "obsoleteMoney");
            out.writeMessage(3, nullColl, nullColl ? Amount.class : null, obsoleteMoney);
            // The optional fields are written only when non-null. An empty cardCvv string or an
            // empty byte array still counts as set.
            if (paymentAccountId != null) {
                out.writeMessage(4, nullColl, nullColl ? EntityId.class : null, paymentAccountId);
            }
            if (cardCvv != null) {
                out.writeString(5, cardCvv);
            }
            if (paymentRequestData != null) {
                out.writeBytes(6, paymentRequestData);
            }
        }
    }
    
    @Override
    public final void appendFields(TextWriter out, FieldFilter filter) {
        out.append("PaymentRequest{");
        if (filter.isCollapsed()) {
            out.append("..}");
            return;
        }
        TextFieldWriter sb = new TextFieldWriter(out, filter);
        sb.appendMessage(1, "orderId*", LogMasking.maskRecord(orderId,1));
        // Required fields are starred in the printed name: orderId, method and obsoleteMoney.
        sb.appendValue("method*", 2, LogMasking.maskValue(1,method));
        sb.appendMessage(3, "obsoleteMoney*", LogMasking.hideMessage(obsoleteMoney));
        sb.appendMessage(4, "paymentAccountId", LogMasking.maskRecord(paymentAccountId,1));
        // cardCvv uses masking level 3 here, while the other text and value fields in these
        // messages use level 1.
        sb.appendText(5, "cardCvv", LogMasking.maskText(3,cardCvv));
        sb.appendValue("paymentRequestData", 6, LogMasking.maskValue(1,paymentRequestData));
        out.append("}");
    }
    
    @Override
    public final String toString() {
        TextWriter out = new TextWriter();
        appendFields(out, FieldFilter.DEFAULT);
        return out.toString();
    }
}
