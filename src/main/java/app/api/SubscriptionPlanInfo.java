/*
 * Describes a subscription plan: a fee amount, a count of included orders, per-order prices for
 * customers and dispatchers, and a billing cycle held as a long. It is sent as message 1301 with
 * fields 3 to 7. Every field is optional, so isInitialized always holds and writeTo omits nulls
 * and zeros rather than throwing. readField fills one field per call, and appendFields gives the
 * masked text that toString returns.
 */
package app.api;

import encoding.AnimatedViewHolder;
import io.FieldFilter;
import fields.TextFieldWriter;
import java.io.IOException;
import app.logging2.LogMasking;
import app.model.Amount;
import proto.Message2;
import proto.ProtoReadException;
import proto.ProtoReader;
import strings.StringUtil;
import text.TextWriter;
import app.ui.ExpandableViewBase;
import format.OptionalFieldWriter;

public final class SubscriptionPlanInfo implements Message2 {
    public Amount subscriptionFee;
    /**
     * Zero means unset: writeTo skips it and a reader keeps the default 0, so the value survives a
     * round trip.
     */
    public int includedOrders;
    public Price customerOrderFee;
    public Price dispatcherOrderFee;
    /**
     * Written only when nonzero, following the same rule as includedOrders.
     */
    public long billingCycle;

    @Override
    public final int getId() {
        return 1301;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    /**
     * Handles fields 3 to 7 and returns false for others. Nested messages are cast to Amount or
     * Price, so a different message type at these numbers would raise ClassCastException.
     */
    @Override
    public final boolean readField(ProtoReader reader, ExpandableViewBase registry, int fieldNumber) throws ProtoReadException {
        switch (fieldNumber) {
            case 3:
                this.subscriptionFee = (Amount) reader.readMessage(registry);
                break;
            case 4:
                this.includedOrders = reader.readInt();
                break;
            case 5:
                this.customerOrderFee = (Price) reader.readMessage(registry);
                break;
            case 6:
                this.dispatcherOrderFee = (Price) reader.readMessage(registry);
                break;
            case 7:
                this.billingCycle = reader.readLong();
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * Writes the present fields in ascending number order. For example, with includedOrders 0 and
     * billingCycle 30, field 7 is the only scalar field written, after the id in field 1.
     */
    @Override
    public final void writeTo(AnimatedViewHolder output, boolean includeType, Class cls) throws IOException {
        Class c = null;
        if (cls == null || cls.equals(SubscriptionPlanInfo.class)) {
            output.writeInt(1, 1301);
            if (cls == null || !cls.equals(SubscriptionPlanInfo.class)) {
                c = cls;
            }
            if (c == null) {
                Amount amount = this.subscriptionFee;
                if (amount != null) {
                    output.writeMessage(3, includeType, includeType ? Amount.class : null, amount);
                }
                int i = this.includedOrders;
                if (i != 0) {
                    output.writeInt(4, i);
                }
                Price price = this.customerOrderFee;
                if (price != null) {
                    output.writeMessage(5, includeType, includeType ? Price.class : null, price);
                }
                Price price2 = this.dispatcherOrderFee;
                if (price2 != null) {
                    output.writeMessage(6, includeType, includeType ? Price.class : null, price2);
                }
                long j = this.billingCycle;
                if (j != 0) {
                    output.writeLong(7, j);
                    return;
                }
                return;
            }
            return;
        }
        throw new RuntimeException(StringUtil.concat(String.valueOf(SubscriptionPlanInfo.class), " does not extends ", String.valueOf(cls)));
    }

    @Override
    public final void appendFields(TextWriter b, FieldFilter filter) {
        b.append("SubscriptionPlanInfo{");
        if (filter.isExhausted()) {
            b.append("..}");
            return;
        }
        TextFieldWriter w = new TextFieldWriter(b, filter);
        // Nested messages pass through hideMessage, while includedOrders goes through
        // OptionalFieldWriter.appendInt.
        w.appendObject(3, "subscriptionFee", LogMasking.hideMessage(this.subscriptionFee));
        OptionalFieldWriter.appendInt(this.includedOrders, 1, w, 4, "includedOrders");
        w.appendObject(5, "customerOrderFee", LogMasking.hideMessage(this.customerOrderFee));
        w.appendObject(6, "dispatcherOrderFee", LogMasking.hideMessage(this.dispatcherOrderFee));
        w.appendValue("billingCycle", 7, LogMasking.maskValue(1, this.billingCycle));
        b.append("}");
    }

    @Override
    public final String toString() {
        TextWriter b = new TextWriter();
        appendFields(b, FieldFilter.NONE);
        return b.toString();
    }
}
