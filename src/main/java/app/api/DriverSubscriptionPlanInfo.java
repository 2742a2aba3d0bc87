/*
 * Holds a driver subscription plan: an order fee, a count of included orders, a subscription fee,
 * a billing cycle and a rate plan id, with no required fields. readField sets one member for each
 * field number from 3 to 7. serialize writes the type id as field 1 and then any member that
 * differs from its default, in the same number order. appendTo prints every member through the
 * field filter with masking.
 */
package app.api;

import encoding.AnimatedViewHolder;
import fields.TextFieldWriter;
import format.OptionalFieldWriter;
import io.FieldFilter;
import java.io.IOException;
import app.logging2.LogMasking;
import app.model.Amount;
import app.model.EntityId;
import proto.Message2;
import proto.ProtoReadException;
import proto.ProtoReader;
import strings.StringUtil;
import text.TextWriter;
import app.ui.ExpandableViewBase;

public final class DriverSubscriptionPlanInfo implements Message2 {

    /**
     * The two primitive fields cannot be null, so zero stands for unset; an object that never read
     * field 4 or 6 holds 0 there.
     */
    public long billingCycle;
    public int includedOrders;
    public Price orderFee;
    public Amount subscriptionFee;
    public EntityId ratePlanId;

    @Override
    public int getId() {
        return 410;
    }

    @Override
    public boolean isInitialized() {
        // Always true because no field is required; an empty message decodes into an object with
        // nulls and zeros.
        return true;
    }

    @Override
    public boolean readField(ProtoReader protoReader, ExpandableViewBase context, int fieldNumber) throws ProtoReadException {
        switch (fieldNumber) {
            case 3:
                orderFee = (Price) protoReader.readMessage(context);
                return true;
            case 4:
                includedOrders = protoReader.readInt();
                return true;
            case 5:
                subscriptionFee = (Amount) protoReader.readMessage(context);
                return true;
            case 6:
                billingCycle = protoReader.readLong();
                return true;
            case 7:
                ratePlanId = (EntityId) protoReader.readMessage(context);
                return true;
            default:
                // Field numbers 1 and 2, like any other unhandled number, fall through to false.
                return false;
        }
    }

    @Override
    public void serialize(AnimatedViewHolder protoWriter, boolean isRoot, Class exclude) throws IOException {
        // Any exclude other than null or this class throws, since this class implements Message2
        // directly and has no parent message to delegate to.
        if (exclude != null && !exclude.equals(DriverSubscriptionPlanInfo.class)) {
            throw new RuntimeException(StringUtil.concat(String.valueOf(DriverSubscriptionPlanInfo.class), " does not extends ", String.valueOf(exclude)));
        }
        protoWriter.writeInt(1, getId());
        if (exclude == null || exclude.equals(DriverSubscriptionPlanInfo.class)) {
            // Default values are not written
            if (orderFee != null) {
                protoWriter.writeMessage(3, isRoot, isRoot ? Price.class : null, orderFee);
            }
            // Omitting zeros means a plan with includedOrders set to 0 encodes the same as one
            // where it was never set, and both decode back to 0.
            if (includedOrders != 0) {
                protoWriter.writeInt(4, includedOrders);
            }
            if (subscriptionFee != null) {
                protoWriter.writeMessage(5, isRoot, isRoot ? Amount.class : null, subscriptionFee);
            }
            if (billingCycle != 0) {
                protoWriter.writeLong(6, billingCycle);
            }
            if (ratePlanId != null) {
                protoWriter.writeMessage(7, isRoot, isRoot ? EntityId.class : null, ratePlanId);
            }
        }
    }

    @Override
    public void appendTo(TextWriter output, FieldFilter fieldPolicy) {
        output.append("DriverSubscriptionPlanInfo{");
        if (fieldPolicy.isCollapsed()) {
            output.append("..}");
            return;
        }
        TextFieldWriter builder = new TextFieldWriter(output, fieldPolicy);
        builder.appendMessage(3, "orderFee", LogMasking.maskMessage(orderFee));
        OptionalFieldWriter.appendInt(includedOrders, 1, builder, 4, "includedOrders");
        builder.appendMessage(5, "subscriptionFee", LogMasking.maskMessage(subscriptionFee));
        builder.appendValue("billingCycle", 6, LogMasking.maskValue(1, billingCycle));
        builder.appendMessage(7, "ratePlanId", LogMasking.maskId(ratePlanId, 1));
        output.append("}");
    }

    @Override
    public String toString() {
        TextWriter output = new TextWriter();
        appendTo(output, FieldFilter.DEFAULT);
        return output.toString();
    }
}
