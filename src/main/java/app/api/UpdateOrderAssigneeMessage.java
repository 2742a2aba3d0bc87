/*
 * Changes the assignees of an order as message 512. It holds a required orderId under tag 2 and
 * optional passenger and driver assignee ids under tags 3 and 4, all EntityId messages. readField
 * fills one field per tag. write emits id 512 under tag 1, then the fields in tag order. describe
 * renders each id through maskRecord for toString.
 */
package app.api;

import java.io.IOException;

import strings.StringUtil;
import app.ui.ExpandableViewBase;
import proto.Message2;
import proto.ProtoReader;
import proto.RequiredFieldException;
import encoding.AnimatedViewHolder;
import io.FieldFilter;
import app.logging2.LogMasking;
import app.model.EntityId;
import text.TextWriter;
import fields.TextFieldWriter;

public final class UpdateOrderAssigneeMessage implements Message2 {
    public EntityId passengerAssigneeId;
    public EntityId orderId;
    public EntityId driverAssigneeId;

    @Override
    public int getId() {
        return 512;
    }

    @Override
    public boolean hasRequiredFields() {
        // Both assignee ids may be null, so a message with only orderId is complete.
        return this.orderId != null;
    }

    @Override
    public boolean readField(ProtoReader r, ExpandableViewBase env, int tag) {
        switch (tag) {
            case 2:
                this.orderId = (EntityId) r.readMessage(env);
                return true;
            case 3:
                this.passengerAssigneeId = (EntityId) r.readMessage(env);
                return true;
            case 4:
                this.driverAssigneeId = (EntityId) r.readMessage(env);
                return true;
        }
        // Tag 1 and any tag above 4 return false; write uses tag 1 for the id.
        return false;
    }

    @Override
    public void write(AnimatedViewHolder w, boolean ng, Class limit) throws IOException {
        // A limit naming another class throws; one naming this class is cleared so all fields are
        // written.
        if (limit != null && !limit.equals(UpdateOrderAssigneeMessage.class)) {
            throw new RuntimeException(StringUtil.concat(String.valueOf(UpdateOrderAssigneeMessage.class), " does not extends ", String.valueOf(limit)));
        }
        w.writeInt(1, 512);
        if (limit != null && limit.equals(UpdateOrderAssigneeMessage.class)) {
            limit = null;
        }
        if (limit != null) {
            return;
        }
        // orderId is checked first, so a missing one throws before any field is written but after
        // the id under tag 1.
        if (this.orderId == null) {
            throw new RequiredFieldException("UpdateOrderAssigneeMessage", "orderId");
        }
        w.writeMessage(2, ng, ng ? EntityId.class : null, this.orderId);
        // Null assignees are skipped, so a reader receiving no tag 3 or 4 leaves them null.
        if (this.passengerAssigneeId != null) {
            w.writeMessage(3, ng, ng ? EntityId.class : null, this.passengerAssigneeId);
        }
        if (this.driverAssigneeId != null) {
            w.writeMessage(4, ng, ng ? EntityId.class : null, this.driverAssigneeId);
        }
    }

    @Override
    public void describe(TextWriter w, FieldFilter filter) {
        w.append("UpdateOrderAssigneeMessage{");
        if (filter.isFolded()) {
            w.append("..}");
            return;
        }
        TextFieldWriter tw = new TextFieldWriter(w, filter);
        tw.appendMessage(2, "orderId*", LogMasking.maskRecord(this.orderId, 1));
        tw.appendMessage(3, "passengerAssigneeId", LogMasking.maskRecord(this.passengerAssigneeId, 1));
        tw.appendMessage(4, "driverAssigneeId", LogMasking.maskRecord(this.driverAssigneeId, 1));
        w.append("}");
    }

    @Override
    public String toString() {
        TextWriter w = new TextWriter();
        describe(w, FieldFilter.DEFAULT);
        return w.toString();
    }
}
