/*
 * Carries an order id, an optional coupon id and a tip amount. Only orderId is required, checked
 * by isInitialized and by writeTo through RequiredFieldException. Field numbers are 2 for orderId,
 * 3 for couponId and 4 for tips, after the message id that writeTo emits as field 1.
 */
package app.api;

import app.logging2.LogMasking;
import app.model.EntityId;
import app.ui.ExpandableViewBase;
import io.FieldFilter;
import java.io.IOException;
import encoding.AnimatedViewHolder;
import proto.Message2;
import proto.ProtoReadException;
import proto.ProtoReader;
import proto.RequiredFieldException;
import strings.StringUtil;
import text.TextWriter;
import fields.TextFieldWriter;

public final class UpdateOrderPassengerRequest implements Message2 {

    public static final int ID = 305;

    public EntityId orderId;
    public EntityId couponId;
    /**
     * Primitive double, so an absent field 4 reads as 0.0.
     */
    public double tips;

    @Override
    public final int getId() {
        return ID;
    }

    @Override
    public final boolean isInitialized() {
        if (orderId == null) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean mergeFrom(ProtoReader p, ExpandableViewBase view, int number) throws ProtoReadException {
        switch (number) {
            case 2:
                orderId = (EntityId) p.readMessage(view);
                break;
            case 3:
                couponId = (EntityId) p.readMessage(view);
                break;
            case 4:
                tips = p.readDouble();
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public final void writeTo(AnimatedViewHolder p, boolean tagged, Class to) throws IOException {
        if (to != null && !to.equals(UpdateOrderPassengerRequest.class)) {
            throw new RuntimeException(StringUtil.concat(String.valueOf(UpdateOrderPassengerRequest.class), " does not extends ", String.valueOf(to)));
        }
        p.writeInt32(1, ID);
        if ((to != null && to.equals(UpdateOrderPassengerRequest.class) ? null : to) == null) {
            if (orderId == null) {
                throw new RequiredFieldException("UpdateOrderPassengerRequest", "orderId");
            }
            p.writeMessage(2, tagged, tagged ? EntityId.class : null, orderId);
            // couponId is optional, so it is written only when present.
            if (couponId != null) {
                p.writeMessage(3, tagged, tagged ? EntityId.class : null, couponId);
            }
            // The float literal 0.0f widens to 0.0, so zero and negative zero are both skipped,
            // since negative zero compares equal. Any other value, NaN included, is written. A
            // reader then sees 0.0 for a skipped tip.
            if (tips != 0.0f) {
                p.writeDouble(4, tips);
            }
        }
    }

    @Override
    public final void writeAsString(TextWriter w, FieldFilter filter) {
        w.write("UpdateOrderPassengerRequest{");
        if (filter.isLimitReached()) {
            w.write("..}");
            return;
        }
        TextFieldWriter tfw = new TextFieldWriter(w, filter);
        tfw.writeField(2, "orderId*", LogMasking.maskRecord(orderId, 1));
        tfw.writeField(3, "couponId", LogMasking.maskRecord(couponId, 1));
        // Unlike the wire format, the text form receives tips even when it is 0.0.
        tfw.writeNamedField("tips", 4, LogMasking.maskValue(1, tips));
        w.write("}");
    }

    @Override
    public final String toString() {
        TextWriter tw = new TextWriter();
        writeAsString(tw, FieldFilter.DEFAULT);
        return tw.toString();
    }
}
