/*
 * Collects optional extra details for a customer order as message type 1570. mergeField and
 * writeTo share one tag per field, using 1 to 11 and 13; tag 12 is neither read nor written. The
 * three lists are built on demand while reading and are written element by element. Nothing is
 * required, so isInitialized always returns true, and writeTo skips null fields, zero tips and
 * missing lists.
 */
package app.api;

import app.logging2.LogMasking;
import app.model.Amount;
import app.model.EntityId;
import app.ui.ExpandableViewBase;
import io.FieldFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import fields.TextFieldWriter;
import proto.Message2;
import proto.ProtoReader;
import text.TextWriter;
import util.Strings;
import wire.ProtoWriter;

public final class SecondaryCustomerOrderDetails implements Message2 {
    public EntityId couponId;
    public List<DocumentInfo> documents;
    public List<EntityId> merchantIds;
    public String notes;
    public byte[] paymentRequestData;
    public PaymentMethod2 paymentMethod;
    public List<EntityId> paymentGatewayIds;
    public String premise;
    /**
     * Zero means unset, so writeTo omits tag 7 for 0. The same holds for -0.0, because -0.0 != 0
     * is false in Java. NaN is still written.
     */
    public double tips;
    public LocationUpdateMode tariffType;
    public VehicleClass vehicleType;
    public Amount bonusAmount;
    
    @Override
    public final int getId() { return 1570; }
    
    @Override
    public final boolean isInitialized() { return true; }
    
    @Override
    public final boolean mergeField(ProtoReader in, ExpandableViewBase registry, int field) throws IOException {
        switch (field) {
        case 1:
            // Both enum fields store whatever fromCode returns for the wire int, and writeTo sends
            // back the constant's code.
            vehicleType = VehicleClass.fromCode(in.readInt());
            break;
        case 2:
            tariffType = LocationUpdateMode.fromCode(in.readInt());
            break;
        case 3:
            notes = in.readString();
            break;
        case 4:
            // Each repeated tag creates its list on first use and appends one element, so three
            // tag 4 entries give a three-element merchantIds list in arrival order.
            if (null == this.merchantIds) {
                this.merchantIds = new ArrayList<>();
            }
            this.merchantIds.add((EntityId) in.readMessage(registry));
            break;
        case 5:
            if (null == this.paymentGatewayIds) {
                this.paymentGatewayIds = new ArrayList<>();
            }
            this.paymentGatewayIds.add((EntityId) in.readMessage(registry));
            break;
        case 6:
            if (null == this.documents) {
                this.documents = new ArrayList<>();
            }
            this.documents.add((DocumentInfo) in.readMessage(registry));
            break;
            case 7:
                this.tips = in.readDouble();
                break;
            case 8:
                // Single-message tags 8, 9 and 13 replace any earlier value when repeated.
                couponId = (EntityId) in.readMessage(registry);
                break;
            case 9:
                paymentMethod = (PaymentMethod2) in.readMessage(registry);
                break;
            case 10:
                premise = in.readString();
                break;
            case 11:
                paymentRequestData = in.readBytes();
                break;
            case 13:
                bonusAmount = (Amount) in.readMessage(registry);
                break;
            // Tag 12 and any unknown tag fall through here and return false.
            default:
                return false;
        }
        return true;
    }
    
    @Override
    public final void writeTo(ProtoWriter out, boolean nullColl, Class msgType) throws IOException {
        if (msgType != null) {
            if (!msgType.equals(SecondaryCustomerOrderDetails.class)) {
                throw new RuntimeException(Strings.concat(String.valueOf(SecondaryCustomerOrderDetails.class), " does not extends ", String.valueOf(msgType)));
            }
        }
        out.writeInt(1, 1570);
        if (msgType != null && msgType.equals(SecondaryCustomerOrderDetails.class)) {
            msgType = null;
        }
        if (msgType == null) {
            if (this.vehicleType != null) {
                out.writeEnum(1, this.vehicleType.code);
            }
            if (this.tariffType != null) {
                out.writeEnum(2, this.tariffType.code);
            }
            if (this.notes != null) {
                out.writeString(3, this.notes);
            }
            if (this.merchantIds != null) {
                for (EntityId merchantId : this.merchantIds) {
                    // Each list element becomes its own tag 4 record, in list order, and the same
                    // pattern applies to tags 5 and 6.
                    out.writeMessage(4, nullColl, nullColl ? EntityId.class : null, merchantId);
                }
            }
            if (paymentGatewayIds != null) {
                for (EntityId paymentGatewayId : paymentGatewayIds) {
                    out.writeMessage(5, nullColl, nullColl ? EntityId.class : null, paymentGatewayId);
                }
            }
            if (this.documents != null) {
                for (DocumentInfo document : this.documents) {
                    out.writeMessage(6, nullColl, nullColl ? DocumentInfo.class : null, document);
                }
            }
            if (this.tips != 0) {
                out.writeDouble(7, this.tips);
            }
            if (this.couponId != null) {
                out.writeMessage(8, nullColl, nullColl ? EntityId.class : null, this.couponId);
            }
            if (this.paymentMethod != null) {
                // Unlike the other nested fields, paymentMethod always gets a null class argument,
                // even when nullColl is true.
                out.writeMessage(9, nullColl, null, this.paymentMethod);
            }
            if (this.premise != null) {
                out.writeString(10, this.premise);
            }
            if (this.paymentRequestData != null) {
                out.writeBytes(11, this.paymentRequestData);
            }
            if (this.bonusAmount != null) {
                out.writeMessage(13, nullColl, nullColl ? Amount.class : null, this.bonusAmount);
            }
        }
    }
    
    @Override
    public final void appendFields(TextWriter out, FieldFilter filter) {
        out.append("SecondaryCustomerOrderDetails{");
        if (filter.isCollapsed()) {
            out.append("..}");
            return;
        }
        TextFieldWriter sb = new TextFieldWriter(out, filter);
        sb.appendValue("vehicleType", 1, LogMasking.maskValue(1,vehicleType));
        sb.appendValue("tariffType", 2, LogMasking.maskValue(1,tariffType));
        sb.appendText(3, "notes", LogMasking.maskText(1,notes));
        sb.appendList("merchantIds", LogMasking.hideMessageList(merchantIds), 4);
        sb.appendList("paymentGatewayIds", LogMasking.hideMessageList(paymentGatewayIds), 5);
        sb.appendList("documents", LogMasking.hideMessageList(documents), 6);
        sb.appendValue("tips", 7, LogMasking.maskValue(1,tips));
        sb.appendMessage(8, "couponId", LogMasking.maskRecord(couponId,1));
        sb.appendMessage(9, "paymentMethod", LogMasking.hideMessage(paymentMethod));
        sb.appendText(10, "premise", LogMasking.maskText(1,premise));
        sb.appendValue("paymentRequestData", 11, LogMasking.maskValue(1,paymentRequestData));
        sb.appendMessage(13, "bonusAmount", LogMasking.hideMessage(bonusAmount));
        out.append("}");
    }
    
    @Override
    public final String toString() {
        TextWriter out = new TextWriter();
        appendFields(out, FieldFilter.DEFAULT);
        return out.toString();
    }
}
