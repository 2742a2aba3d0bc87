/*
 * Asks for an order's status to change, carrying the required order id and new status plus an
 * optional driver address, cancellation reason, comment and fee-confirmation flag. It is sent as
 * message 603 with fields 2 to 7. readField decodes one field per call, using OrderStatus.fromCode
 * and CancellationReason.fromCode for the enums. writeTo writes the id and then the fields in
 * order, throwing when a required one is missing, and appendFields builds the masked text view
 * that toString returns.
 */
package app.api;

import encoding.AnimatedViewHolder;
import io.FieldFilter;
import fields.TextFieldWriter;
import java.io.IOException;
import app.logging2.LogMasking;
import app.model.Address2;
import app.model.EntityId;
import proto.Message2;
import proto.ProtoReader;
import proto.RequiredFieldException;
import strings.StringUtil;
import text.TextWriter;
import app.ui.ExpandableViewBase;
import format.OptionalFieldWriter;

public final class UpdateOrderStatusRequest implements Message2 {
    public EntityId orderId;
    public OrderStatus orderStatus;
    public Address2 driverAddress;
    public CancellationReason reason;
    public String comment;
    /**
     * A primitive, so false and unset look the same; writeTo sends it only when true.
     */
    public boolean cancellationFeeConfirmed;

    @Override
    public final int getId() {
        return 603;
    }

    /**
     * Only orderId and orderStatus are required; the other four fields may stay null or false.
     */
    @Override
    public final boolean isInitialized() {
        return this.orderId != null && this.orderStatus != null;
    }

    /**
     * Numbers 2 to 7 are handled and any other returns false; the enum fields store whatever
     * fromCode returns for the wire code.
     */
    @Override
    public final boolean readField(ProtoReader reader, ExpandableViewBase registry, int fieldNumber) throws IOException {
        switch (fieldNumber) {
            case 2:
                this.orderId = (EntityId) reader.readMessage(registry);
                break;
            case 3:
                this.orderStatus = OrderStatus.fromCode(reader.readInt());
                break;
            case 4:
                this.driverAddress = (Address2) reader.readMessage(registry);
                break;
            case 5:
                this.reason = CancellationReason.fromCode(reader.readInt());
                break;
            case 6:
                this.comment = reader.readString();
                break;
            case 7:
                this.cancellationFeeConfirmed = reader.readBoolean();
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * orderId and orderStatus are checked in that order before being written, so a null
     * orderStatus throws after the id and orderId are already out. The optional fields follow in
     * number order. Field 7 is sent only when true, and a reader that finds it absent keeps the
     * default false.
     */
    @Override
    public final void writeTo(AnimatedViewHolder output, boolean includeType, Class cls) throws IOException {
        if (cls == null || cls.equals(UpdateOrderStatusRequest.class)) {
            Class c = null;
            output.writeInt(1, 603);
            if (cls == null || !cls.equals(UpdateOrderStatusRequest.class)) {
                c = cls;
            }
            if (c == null) {
                EntityId entityId2 = this.orderId;
                if (entityId2 != null) {
                    output.writeMessage(2, includeType, includeType ? EntityId.class : null, entityId2);
                    OrderStatus orderStatus2 = this.orderStatus;
                    if (orderStatus2 != null) {
                        output.writeEnum(3, orderStatus2.code);
                        Address2 address2 = this.driverAddress;
                        if (address2 != null) {
                            output.writeMessage(4, includeType, includeType ? Address2.class : null, address2);
                        }
                        CancellationReason cancellationReason = this.reason;
                        if (cancellationReason != null) {
                            output.writeEnum(5, cancellationReason.code);
                        }
                        String str = this.comment;
                        if (str != null) {
                            output.writeString(6, str);
                        }
                        if (this.cancellationFeeConfirmed) {
                            output.writeBoolean(7, this.cancellationFeeConfirmed);
                            return;
                        }
                        return;
                    }
                    throw new RequiredFieldException("UpdateOrderStatusRequest", "orderStatus");
                }
                throw new RequiredFieldException("UpdateOrderStatusRequest", "orderId");
            }
            return;
        }
        throw new RuntimeException(StringUtil.concat(String.valueOf(UpdateOrderStatusRequest.class), " does not extends ", String.valueOf(cls)));
    }

    @Override
    public final void appendFields(TextWriter b, FieldFilter filter) {
        b.append("UpdateOrderStatusRequest{");
        if (filter.isExhausted()) {
            b.append("..}");
            return;
        }
        TextFieldWriter w = new TextFieldWriter(b, filter);
        w.appendObject(2, "orderId*", LogMasking.maskRecord(this.orderId, 1));
        w.appendValue("orderStatus*", 3, LogMasking.maskValue(1, this.orderStatus));
        w.appendObject(4, "driverAddress", LogMasking.hideMessage(this.driverAddress));
        w.appendValue("reason", 5, LogMasking.maskValue(1, this.reason));
        w.appendText(6, "comment", LogMasking.maskText(1, this.comment));
        // The flag goes through OptionalFieldWriter.appendBoolean, and * marks only the two
        // required fields.
        OptionalFieldWriter.appendBoolean(this.cancellationFeeConfirmed, 1, w, 7, "cancellationFeeConfirmed");
        b.append("}");
    }

    @Override
    public final String toString() {
        TextWriter b = new TextWriter();
        appendFields(b, FieldFilter.NONE);
        return b.toString();
    }
}
