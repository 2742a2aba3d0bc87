/*
 * Wraps a single required payment id. mergeFrom reads it from field 2. writeTo writes the message
 * id as field 1 and then the payment id, throwing RequiredFieldException when it is null.
 * writeAsString formats this one field by hand against the FieldFilter instead of using
 * TextFieldWriter.
 */
package app.api;

import app.logging2.LogMasking;
import app.model.EntityId;
import app.ui.ExpandableViewBase;
import format.OptionalFieldWriter;
import io.FieldFilter;
import io.FieldState;
import java.io.IOException;
import encoding.AnimatedViewHolder;
import proto.Message2;
import proto.ProtoReader;
import proto.RequiredFieldException;
import strings.StringUtil;
import text.TextWriter;

public final class CancelPaymentRequest implements Message2 {

    public static final int ID = 913;

    public EntityId paymentId;

    @Override
    public final int getId() {
        return ID;
    }

    @Override
    public final boolean isInitialized() {
        if (paymentId == null) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean mergeFrom(ProtoReader p, ExpandableViewBase view, int number) {
        switch (number) {
            case 2:
                paymentId = (EntityId) p.readMessage(view);
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public final void writeTo(AnimatedViewHolder p, boolean tagged, Class to) throws IOException {
        if (to != null && !to.equals(CancelPaymentRequest.class)) {
            throw new RuntimeException(StringUtil.concat(String.valueOf(CancelPaymentRequest.class), " does not extends ", String.valueOf(to)));
        }
        p.writeInt32(1, ID);
        // Evaluates to null for a null target or this class, so the id is written; other classes
        // were already rejected above.
        if ((to != null && to.equals(CancelPaymentRequest.class) ? null : to) == null) {
            if (paymentId == null) {
                throw new RequiredFieldException("CancelPaymentRequest", "paymentId");
            }
            p.writeMessage(2, tagged, tagged ? EntityId.class : null, paymentId);
        }
    }

    @Override
    public final void writeAsString(TextWriter w, FieldFilter filter) {
        w.write("CancelPaymentRequest{");
        if (filter.isLimitReached()) {
            w.write("..}");
            return;
        }
        // Masks the id for logging before it is shown. The filter's state for field 2 then decides
        // whether and how it appears.
        Message2 masked = LogMasking.maskRecord(paymentId, 1);
        FieldState state = filter.forField(2);
        // Skips the field when the filter excludes it, or when the masked value is null and the
        // filter hides nulls.
        if (!state.isExcluded() && (masked != null || state.showsNull())) {
            w.builder.append("paymentId*");
            w.write("=");
            // Three cases: null prints "null", a collapsed field prints "{..}", and anything else
            // is written as a nested message under the same field state.
            if (masked == null) {
                w.write("null");
            } else if (state.isCollapsed()) {
                w.write("{..}");
            } else {
                OptionalFieldWriter.writeNestedMessage(masked, state, w);
            }
        }
        w.write("}");
    }

    @Override
    public final String toString() {
        TextWriter tw = new TextWriter();
        writeAsString(tw, FieldFilter.DEFAULT);
        return tw.toString();
    }
}
