/*
 * Carries an order id and an assignee id, and both are required. isInitialized reports false while
 * either is null, and writeTo throws RequiredFieldException for the first one missing. writeTo
 * emits the message id as field 1, then orderId as 2 and assigneeId as 3, the same numbers
 * mergeFrom reads. writeAsString prints both through masking.
 */
package app.api;

import app.logging2.LogMasking;
import app.model.EntityId;
import app.ui.ExpandableViewBase;
import io.FieldFilter;
import java.io.IOException;
import encoding.AnimatedViewHolder;
import proto.Message2;
import proto.ProtoReader;
import proto.RequiredFieldException;
import strings.StringUtil;
import text.TextWriter;
import fields.TextFieldWriter;

public final class AssignOrderRequest implements Message2 {

    public static final int ID = 514;

    /**
     * Declared before orderId, but its field number is 3, so it is read and written after orderId.
     */
    public EntityId assigneeId;
    public EntityId orderId;

    @Override
    public final int getId() {
        return ID;
    }

    @Override
    public final boolean isInitialized() {
        if (orderId == null || assigneeId == null) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean mergeFrom(ProtoReader p, ExpandableViewBase view, int number) {
        switch (number) {
            case 2:
                orderId = (EntityId) p.readMessage(view);
                break;
            case 3:
                assigneeId = (EntityId) p.readMessage(view);
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public final void writeTo(AnimatedViewHolder p, boolean tagged, Class to) throws IOException {
        if (to != null && !to.equals(AssignOrderRequest.class)) {
            throw new RuntimeException(StringUtil.concat(String.valueOf(AssignOrderRequest.class), " does not extends ", String.valueOf(to)));
        }
        p.writeInt32(1, ID);
        // A null target or this class yields null here, so the fields are written. Because of the
        // throw above, any other class never gets this far.
        if ((to != null && to.equals(AssignOrderRequest.class) ? null : to) == null) {
            if (orderId == null) {
                throw new RequiredFieldException("AssignOrderRequest", "orderId");
            }
            p.writeMessage(2, tagged, tagged ? EntityId.class : null, orderId);
            // If assigneeId is missing, orderId has already been written before the exception.
            if (assigneeId == null) {
                throw new RequiredFieldException("AssignOrderRequest", "assigneeId");
            }
            p.writeMessage(3, tagged, tagged ? EntityId.class : null, assigneeId);
        }
    }

    @Override
    public final void writeAsString(TextWriter w, FieldFilter filter) {
        w.write("AssignOrderRequest{");
        if (filter.isLimitReached()) {
            w.write("..}");
            return;
        }
        TextFieldWriter tfw = new TextFieldWriter(w, filter);
        tfw.writeField(2, "orderId*", LogMasking.maskRecord(orderId, 1));
        tfw.writeField(3, "assigneeId*", LogMasking.maskRecord(assigneeId, 1));
        w.write("}");
    }

    @Override
    public final String toString() {
        TextWriter tw = new TextWriter();
        writeAsString(tw, FieldFilter.DEFAULT);
        return tw.toString();
    }
}
