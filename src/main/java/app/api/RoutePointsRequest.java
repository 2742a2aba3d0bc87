/*
 * Carries a required orderId EntityId under field 1 and an optional long lastKnownPointTimestamp
 * under field 2. mergeFrom sets one field per tag. writeTo emits the type marker, the order id,
 * and then the timestamp when it is non-zero. appendFieldsTo renders both fields through
 * LogMasking.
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

public final class RoutePointsRequest implements Message2 {
    public EntityId orderId;

    /**
     * A primitive long, so 0 is both the default and the value treated as absent when writing.
     */
    public long lastKnownPointTimestamp;

    @Override
    public final int getId() {
        return 290;
    }

    @Override
    public final boolean isInitialized() {
        return this.orderId != null;
    }

    @Override
    public final boolean mergeFrom(ProtoReader input, ExpandableViewBase construct, int tag) throws ProtoReadException {
        // Tag 1 is the nested order id and tag 2 the timestamp, read as int64; other tags return
        // false.
        if (tag != 1) {
            if (tag != 2) {
                return false;
            }
            this.lastKnownPointTimestamp = input.readInt64();
        } else {
            this.orderId = (EntityId) input.readMessage(construct);
        }
        return true;
    }

    @Override
    public final void writeTo(AnimatedViewHolder out, boolean toString, Class messageClass) throws IOException {
        if (messageClass == null || messageClass.equals(RoutePointsRequest.class)) {
            out.writeType(1, 290);
            if (messageClass != null && messageClass.equals(RoutePointsRequest.class)) {
                messageClass = null;
            }
            if (messageClass == null) {
                EntityId entityId = this.orderId;
                if (entityId != null) {
                    if (toString) {
                        messageClass = EntityId.class;
                    }
                    out.writeMessage(1, toString, messageClass, entityId);
                    long j = this.lastKnownPointTimestamp;
                    // Zero is skipped, so writing 0 and reading it back still gives 0 through the
                    // default; any non-zero value, negatives included, is written.
                    if (j != 0) {
                        out.writeInt64(2, j);
                        return;
                    }
                    return;
                }
                // Thrown after the type marker when orderId is null, before field 2 is considered.
                throw new RequiredFieldException("RoutePointsRequest", "orderId");
            }
            return;
        }
        throw new RuntimeException(StringUtil.join(String.valueOf(RoutePointsRequest.class), " does not extends ", String.valueOf(messageClass)));
    }

    @Override
    public final void appendFieldsTo(TextWriter result, FieldFilter filter) {
        result.write("RoutePointsRequest{");
        if (filter.isEmpty()) {
            result.write("..}");
            return;
        }
        TextFieldWriter fieldWriter = new TextFieldWriter(result, filter);
        fieldWriter.writeObjectField(1, "orderId*", LogMasking.maskRecord(this.orderId, 1));
        // The long is boxed for maskValue and passed to the text writer even when it is 0, though
        // writeTo skips that value.
        fieldWriter.writeNamedObjectField("lastKnownPointTimestamp", 2, LogMasking.maskValue(1, Long.valueOf(this.lastKnownPointTimestamp)));
        result.write("}");
    }

    @Override
    public final String toString() {
        TextWriter result = new TextWriter();
        appendFieldsTo(result, FieldFilter.ALL);
        return result.toString();
    }
}
